/*
 * Robolectric tests of RechargeActivity, run against the ServerRule server. The @Before method
 * opens the screen and waits until the package list, the pay methods and the notice have all
 * arrived. The tests cover the shown balance and notice, the fee that a package or a typed amount
 * sets (with a 10000 cap and zero refused), and paying. Paying always creates an order on the
 * server; whether it then succeeds depends on the static BillingClient.setPaid flag, which @After
 * puts back to false.
 */
package com.hikvision.park.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.billing.BillingClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hikvision.park.R;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.AppDatabase;
import com.hikvision.park.recharge.checkorder.RechargeOrderCheckActivity;
import com.hikvision.park.recharge.withdrawal.WithdrawalActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * The server's notice text, expected both on screen and cached in AppDatabase under
     * "RECHARGE".
     */
    private static final String NOTICE = "充值金额仅可用于停车缴费，充值后可申请提现。";

    @Rule
    public ServerRule server = new ServerRule();

    private RechargeActivity activity;
    private RecyclerView packages;

    /**
     * A test may also call this again to relaunch after editing server data. The wait covers both
     * adapters and a non-empty notice because each comes back from the server on its own. A click
     * made earlier would find no rows or no pay method.
     */
    @Before
    public void openWithPackagesAndPayMethods() {
        activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        packages = activity.findViewById(R.id.rv_packages);
        RecyclerView payMethods = activity.findViewById(R.id.fl_pay_method).findViewById(R.id.recycler_view);
        ServerRule.idleUntil(() -> packages.getAdapter() != null && payMethods.getAdapter() != null
                && !text(R.id.tv_notice).isEmpty());
    }

    /**
     * BillingClient's paid flag is static, so without this reset a test that sets it to true would
     * make later tests' payments succeed.
     */
    @After
    public void unpaid() {
        BillingClient.setPaid(false);
    }

    @Test
    public void showsBalanceNoticeHintPackagesFirstChosenAndWithdrawalMenu() {
        assertEquals("30.00", text(R.id.tv_balance));
        assertEquals(NOTICE, text(R.id.tv_notice));
        assertEquals(NOTICE, AppDatabase.getString("RECHARGE"));
        // Only the recharge notice is cached; the "BILL_PAY" key stays unset.
        assertNull(AppDatabase.getString("BILL_PAY"));
        assertEquals("单笔充值金额不超过10000元", text(R.id.tv_hint));
        assertEquals(5, packages.getAdapter().getItemCount());
        // Position 0 (50元) starts out chosen, so the fee reads ¥50.00 and the tag reads "充50元".
        assertEquals("50元", cellText(0, R.id.recharge_amount_tv));
        assertEquals("热门", cellText(1, R.id.tag_tv));
        assertEquals("充值金额：¥50.00", text(R.id.should_pay_tv));
        assertEquals("充50元", text(R.id.tv_amount_tag));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("账户余额", text(R.id.title));
        assertNotNull(toolbar.getMenu().findItem(R.id.withdrawal));
        // The menu item starts WithdrawalActivity.
        shadowOf(activity).clickMenuItem(R.id.withdrawal);
        assertEquals(WithdrawalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // an account the server allows no withdrawal has no menu
        server.server().edit(data -> data.getAsJsonObject("account").addProperty("supportWithdraw", 0));
        // This builds a second activity and overwrites the activity and packages fields, so the
        // following assertion reads the new screen.
        openWithPackagesAndPayMethods();
        assertNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.withdrawal));
    }

    @Test
    public void packageOrTypedAmountSetsTheFee_capAndZeroRefused() {
        // Row 1 is the 100元 package.
        packages.getChildAt(1).performClick();
        idle();
        assertEquals("充值金额：¥100.00", text(R.id.should_pay_tv));

        // The last cell, position 4, holds the other-amount entry; tapping it brings up the amount
        // input.
        packages.getChildAt(4).findViewById(R.id.other_recharge_amount_tv).performClick();
        idle();
        EditText edit = activity.findViewById(R.id.recharge_amount_input_edit);
        // "." followed by "5" gives ".5", which is read as 0.5 and shown as ¥0.50.
        edit.setText(".");
        edit.append("5");
        assertEquals("充值金额：¥0.50", text(R.id.should_pay_tv));
        edit.setText("2.10");
        assertEquals("充值金额：¥2.10", text(R.id.should_pay_tv));
        // A typed amount hides the package tag.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_amount_tag).getVisibility());
        // An amount over the cap is rewritten in the field itself to 10000.
        edit.setText("12000");
        assertEquals("10000", edit.getText().toString());
        assertEquals("充值金额：¥10000.00", text(R.id.should_pay_tv));
        // The hidden tag keeps the first package's text.
        assertEquals("充50元", text(R.id.tv_amount_tag));

        // A zero amount is refused before any order reaches the server.
        edit.setText("0");
        activity.findViewById(R.id.pay_btn).performClick();
        idle();
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().size());
    }

    @Test
    public void payingCreatesARechargeOrder_unpaidFails_paidOpensOrderCheck() {
        // The first press pays the default 50元 package. The amount is sent in cents, so ¥50.00
        // becomes 5000.
        activity.findViewById(R.id.pay_btn).performClick();
        ServerRule.idleUntil(() -> orders().size() == 1 && ShadowToast.getTextOfLatestToast() != null);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("recharge", order.get("orderType").getAsString());
        assertEquals(5000, order.get("amount").getAsInt());
        assertEquals(2, order.get("payType").getAsInt());
        // Unpaid, the order still exists, but the payment fails with BillingClient's message for
        // pay type 2 and no screen opens.
        assertEquals(BillingClient.unpaidMessage(2), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        BillingClient.setPaid(true);
        // A second press creates a second order, index 1, and that order's orderNo is handed to
        // the order check screen.
        activity.findViewById(R.id.pay_btn).performClick();
        ServerRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeOrderCheckActivity.class.getName(), check.getComponent().getClassName());
        Bundle bundle = check.getBundleExtra("bundle");
        assertEquals(orders().get(1).getAsJsonObject().get("orderNo").getAsString(), bundle.getString("order_no"));
        assertEquals(5000, bundle.getInt("recharge_amount"));
    }

    @Test
    public void recreatedActivityHoldsOneRechargeScreenThatStillPays() {
        // recreate() destroys the activity and builds it again, as after a configuration change.
        activity = Robolectric.buildActivity(RechargeActivity.class).setup().recreate().get();
        packages = activity.findViewById(R.id.rv_packages);
        // the recreated screen's own pay methods too: a tap before they arrive sends no pay type
        RecyclerView payMethods = activity.findViewById(R.id.fl_pay_method).findViewById(R.id.recycler_view);
        // The wait also requires the five package rows to be laid out, not just the adapter to be
        // set.
        ServerRule.idleUntil(() -> packages.getAdapter() != null && packages.getChildCount() == 5
                && payMethods.getAdapter() != null);
        List<Fragment> screens = activity.getSupportFragmentManager().getFragments();
        // One top-level fragment after recreation, so the screen was not added a second time.
        assertEquals(1, screens.size());
        // one pay method list and one pay button, each in its own container
        assertEquals(2, screens.get(0).getChildFragmentManager().getFragments().size());
        activity.findViewById(R.id.pay_btn).performClick();
        // Paying on the recreated screen still creates exactly one order and shows a toast.
        ServerRule.idleUntil(() -> orders().size() == 1 && ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Reads the server's live state on every call, so its size counts the orders created so far.
     */
    private JsonArray orders() {
        return server.server().state().getAsJsonArray("orders");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String cellText(int position, int id) {
        return ((TextView) packages.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Runs only tasks already queued on the main looper, which is enough for click handlers;
     * server replies need ServerRule.idleUntil instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
