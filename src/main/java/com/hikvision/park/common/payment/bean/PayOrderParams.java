/*
 * Public mutable fields of boxed or reference types, so any field left unset stays null.
 * OrderCreateAndPayDialog takes a non-null billIds as the sign to send the batch request instead
 * of the single-bill one.
 */
package com.hikvision.park.common.payment.bean;

import com.cloud.api.bean.request.CommonRequest;

import java.util.ArrayList;

/**
 * What an order is created from in OrderCreateAndPayDialog: amount in fen, and for a parking bill
 * its record, park, chosen coupon codes, chosen arrears and how they are counted, or for a batch
 * its bill ids and park.
 */
public class PayOrderParams extends CommonRequest {
    public Integer amount;
    public String uniqueId;
    public Long parkId;
    public ArrayList<String> couponCodes;
    /** 已选的欠费记录id */
    public ArrayList<String> arrearsIds;
    /** 欠费的计入方式, 同停车记录请求: 不传为全部, 1为所选, 2为不计 */
    public Integer arrearsState;
    /** 批量缴费的账单id */
    public ArrayList<String> billIds;
}
