package com.hikvision.park.common.payment.bean;

import com.cloud.api.bean.request.CommonRequest;

import java.util.ArrayList;

/**
 * What an order is created from in OrderCreateAndPayDialog: amount in fen, and for a parking bill
 * its record, park, chosen coupon codes and chosen arrears, or for a batch its bill ids and park.
 */
public class PayOrderParams extends CommonRequest {
    public Integer amount;
    public String uniqueId;
    public Long parkId;
    public ArrayList<String> couponCodes;
    /** 已选的欠费记录id */
    public ArrayList<String> arrearsIds;
    /** 批量缴费的账单id */
    public ArrayList<String> billIds;
}
