/*
 * Declares no members, so it holds only what BaseBean provides.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class CancelPreview extends BaseBean {
}
