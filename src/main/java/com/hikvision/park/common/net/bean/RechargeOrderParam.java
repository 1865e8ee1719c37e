/*
 * Adds just a boxed pay type to the order parameters, which stays null until the dialog fills it.
 */
package com.hikvision.park.common.net.bean;

import com.hikvision.park.common.payment.bean.PayOrderParams;

/**
 * A recharge order: only amount (fen) is set by the caller; OrderCreateAndPayDialog adds the pay
 * type and posts it as the recharge order's body.
 */
public class RechargeOrderParam extends PayOrderParams {
    public Integer payType;
}
