package com.hikvision.park.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.billing.BillingClient;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.payment.bean.PayOrderParams;
import com.hikvision.park.recharge.checkorder.RechargeOrderCheckActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderCreateAndPayDialogTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final List<String> results = new ArrayList<>();

    @Test
    public void parkingOrderByBalanceSettlesOnServer_alipayStaysUnpaid_refusalFails() {
        AppCompatActivity activity = Robolectric.buildActivity(RechargeOrderCheckActivity.class).setup().get();
        pay(activity, "u1001", 6);
        assertEquals("paid 202406280001", results.get(0));
        assertEquals(1500, server.server().state().getAsJsonObject("account").get("balance").getAsInt());

        pay(activity, "u0901", 2);
        assertEquals("unpaid " + BillingClient.UNPAID + " " + BillingClient.unpaidMessage(2), results.get(1));

        pay(activity, "u0800", 6);
        assertEquals("unpaid 2001 该停车记录已缴费", results.get(2));
    }

    private void pay(AppCompatActivity activity, String uniqueId, int payType) {
        PayOrderParams params = new PayOrderParams();
        params.uniqueId = uniqueId;
        params.parkId = 1L;
        int before = results.size();
        new OrderCreateAndPayDialog.Builder(activity).setOrderParams(params).setPayType(payType)
                .setCallback(new OrderCreateAndPayDialog.Callback() {
                    @Override
                    public void onFail(int domainStatus, String errorMsg) {
                        results.add("unpaid " + domainStatus + " " + errorMsg);
                    }

                    @Override
                    public void onSuccess(String orderNo) {
                        results.add("paid " + orderNo);
                    }
                }).build().start();
        long end = System.currentTimeMillis() + 5000;
        while (results.size() == before) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
