/*
 * Concrete bill type that adds nothing to the fields of BaseBillInfo.
 */
package com.hikvision.park.common.api.bean;

public class BillInfo extends BaseBillInfo {

}
