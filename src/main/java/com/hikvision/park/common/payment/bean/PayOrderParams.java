package com.hikvision.park.common.payment.bean;

import com.cloud.api.bean.request.CommonRequest;

import java.util.ArrayList;

/**
 * What an order is created from in OrderCreateAndPayDialog: amount in fen, and for a parking bill
 * its record, park and chosen coupon codes.
 */
public class PayOrderParams extends CommonRequest {
    public Integer amount;
    public String uniqueId;
    public Long parkId;
    public ArrayList<String> couponCodes;
}
