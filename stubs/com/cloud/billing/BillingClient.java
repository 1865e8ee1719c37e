/* Stand-in for the Alipay and WeChat payment SDKs (the billing service), which can't be had here.
 * No payment app is present, so every payment is answered unpaid; only a test's own call to
 * setPaid(true) makes it answer paid. */
package com.cloud.billing;

public final class BillingClient {
    /** Alipay's result code for a paid order. */
    public static final int PAID = 9000;
    /** Alipay's result code for a payment left unfinished. */
    public static final int UNPAID = 6001;

    private static volatile boolean paid;

    private BillingClient() {
    }

    /** For tests: answer the payments that follow paid (true) or unpaid (false, the default). */
    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
    }

    /** Pays order orderNo by payType (2 Alipay, 3 WeChat); returns PAID or UNPAID. */
    public static int pay(int payType, String orderNo) {
        // Ignores payType and orderNo and opens no payment app, unlike the real SDKs, so WeChat
        // payments also get Alipay's codes.
        return paid ? PAID : UNPAID;
    }

    /** Why a payment by payType was left unpaid. */
    public static String unpaidMessage(int payType) {
        return payType == 3 ? "未检测到微信客户端，订单未支付" : "未检测到支付宝客户端，订单未支付";
    }
}
