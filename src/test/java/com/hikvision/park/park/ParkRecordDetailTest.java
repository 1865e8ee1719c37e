/*
 * Exercises the park record detail screen, its arrears list and the pay method chooser under
 * Robolectric with the ServerRule server. open() starts the detail screen and waits for both of
 * its loads plus the 100 ms bus delay, so tests can read every amount at once. launch() records
 * each controller so closeAll tears the activities down after the test. Server amounts are in
 * hundredths: a balance of 2000 reads as 20.00. polling() reaches the presenter's private Timer by
 * reflection and tells whether the page keeps refreshing by whether that timer still accepts a
 * task.
 */
package com.hikvision.park.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hikvision.park.R;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.activity.LargeImageActivity;
import com.hikvision.park.common.base.BaseMvpFragment;
import com.hikvision.park.common.dialog.ConfirmDialog;
import com.hikvision.park.common.fragment.paymethod.PayMethodChooseFragment;
import com.hikvision.park.customerservice.feedback.detail.FeedBackDetailActivity;
import com.hikvision.park.park.arrears.ArrearsActivity;
import com.hikvision.park.park.checkorder.BillOrderCheckActivity;
import com.hikvision.park.park.choosecoupon.CouponChooseListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * J2 and J3 against the server stand-in's records: u1001 (park 1, 2.5 hours at 5.00 per started
 * hour: 15.00, a 5.00 coupon, its plate owing u0901 5.00 and u0902 8.00), u1002 (10 minutes, free),
 * u1003 (fee -1), u0800 (settled).
 */
@RunWith(RobolectricTestRunner.class)
public class ParkRecordDetailTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Every activity built through launch, and the arrears controller of the double-request test,
     * is kept here so none outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        // Each controller is taken through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The detail screen reads its record id and park id from a Bundle under the extra "bundle",
     * not from top-level extras.
     */
    private ParkRecordDetailActivity open(String uniqueId, long parkId) {
        Bundle bundle = new Bundle();
        bundle.putString("unique_id", uniqueId);
        bundle.putLong("park_id", parkId);
        ParkRecordDetailActivity activity = launch(ParkRecordDetailActivity.class, new Intent().putExtra("bundle", bundle));
        // the record and the BILL_PAY remark are answered apart
        ServerRule.idleUntil(() -> shown(activity, R.id.main_layout) && shown(activity, R.id.tv_remark));
        // the price goes out on the bus 100 ms after the record
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Measuring 1080 wide exactly and up to 1920 high, then laying out, makes the RecyclerView
     * bind its holders without a real layout pass; a row below that height would have no holder
     * and the call would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The balance row (third) is enabled with the normal icon, or disabled with the unusable one. */
    private static void assertBalanceRow(RecyclerView methods, boolean usable) {
        // Position 2 is the balance, the third name in the order the grid lists them.
        View balance = row(methods, 2);
        assertEquals(usable, balance.findViewById(R.id.cb_pay_method).isEnabled());
        // Index 0 of the compound drawables is the left one, and getCreatedFromResId tells which
        // resource built it.
        Drawable icon = ((TextView) balance.findViewById(R.id.tv_pay_method)).getCompoundDrawables()[0];
        assertEquals(usable ? R.drawable.ic_balance_normal_small : R.drawable.ic_balance_unusable_small,
                shadowOf(icon).getCreatedFromResId());
    }

    private static Intent nextStarted(Activity activity) {
        // Waits for a start and takes it, so a later call sees only newer starts.
        ServerRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment detail(FragmentActivity activity) {
        // The detail page is the fragment in ui_container; its presenter and confirm dialogs hang
        // off it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.ui_container);
    }

    private static ConfirmDialog dialog(Fragment fragment) {
        // The confirm dialog is a child fragment of the detail fragment and appears only after a
        // server answer, hence the wait.
        ServerRule.idleUntil(() -> fragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConfirmDialog));
        return (ConfirmDialog) fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmDialog).findFirst().get();
    }

    private static String message(ConfirmDialog dialog) {
        return ((TextView) dialog.requireView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The presenter polls on a Timer; a cancelled Timer takes no new task. */
    private static boolean polling(FragmentActivity activity) throws Exception {
        // presenter is a private field of BaseMvpFragment and refreshTimer a private field of the
        // presenter, so both are opened by reflection.
        Field presenter = BaseMvpFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        Field timer = ParkRecordDetailPresenter.class.getDeclaredField("refreshTimer");
        timer.setAccessible(true);
        try {
            ((Timer) timer.get(presenter.get(detail(activity)))).schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60_000);
            return true;
        } catch (IllegalStateException cancelled) {
            return false;
        }
    }

    @Test
    public void payableRecordShowsItsAmountsCouponArrearsAndPayMethods() throws Exception {
        ParkRecordDetailActivity activity = open("u1001", 1);
        assertEquals("缴纳停车费", text(activity, R.id.title));
        assertEquals("浙A·12345", text(activity, R.id.plate_no_tv));
        // 28.00 = 15.00 for the record (2.5 hours counts as 3 started hours at 5.00) plus 13.00
        // arrears (5.00 + 8.00).
        assertEquals("¥28.00", text(activity, R.id.total_fee_tv));
        assertTrue(shown(activity, R.id.ll_arrears) && shown(activity, R.id.pay_arrears_hint_tv));
        // The chosen-arrears count stays blank until a choice comes back from the arrears list.
        assertEquals("", text(activity, R.id.tv_selected_arrears_num));
        assertEquals("¥13.00", text(activity, R.id.total_arrears_tv));
        assertEquals("停车抵扣券5元", text(activity, R.id.tv_coupon_info));
        assertEquals("-¥5.00", text(activity, R.id.coupon_discount_tv));
        assertFalse(shown(activity, R.id.actual_paid_total_layout) || shown(activity, R.id.pre_charge_layout));
        // all arrears are chosen at first: payable = 15.00 + 13.00 arrears - 5.00 coupon
        assertEquals("¥23.00", text(activity, R.id.tv_need_pay_money));
        assertEquals("缴费成功后请在15分钟内离场，超时将重新计费。", text(activity, R.id.tv_remark));
        // A payable record keeps its refresh timer running.
        assertTrue(polling(activity));

        // the chooser asks for the pay types of the record's park (1: Alipay, WeChat, balance)
        RecyclerView methods = activity.findViewById(R.id.recycler_view);
        ServerRule.idleUntil(() -> methods.getAdapter() != null);
        assertEquals(3, methods.getAdapter().getItemCount());
        // Once the methods load, the pay button is enabled and should-pay repeats the 23.00
        // payable.
        assertTrue(activity.findViewById(R.id.pay_btn).isEnabled());
        assertEquals("¥23.00", text(activity, R.id.should_pay_tv));

        // The pass picture opens the large image screen and the complaint menu item opens the
        // feedback screen; nextStarted takes each start in turn.
        activity.findViewById(R.id.sdv_pass_pic).performClick();
        assertEquals(LargeImageActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.bill_complain);
        assertEquals(FeedBackDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void arrearsChosenInTheArrearsListComeBackAndChangeThePayable() {
        // a balance of 20.00 doesn't pay 23.00, but pays 18.00 once one arrear is left out
        server.server().edit(data -> data.getAsJsonObject("account").addProperty("balance", 2000));
        ParkRecordDetailActivity detail = open("u1001", 1);
        RecyclerView methods = detail.findViewById(R.id.recycler_view);
        ServerRule.idleUntil(() -> methods.getAdapter() != null);
        // At 20.00 against 23.00 the balance row starts disabled.
        assertBalanceRow(methods, false);
        detail.findViewById(R.id.total_arrears_tv).performClick();
        Intent toArrears = shadowOf(detail).getNextStartedActivityForResult().intent;
        // All arrears are preselected, so the list opens with check_all set.
        assertTrue(toArrears.getBooleanExtra("check_all", false));

        ArrearsActivity arrears = launch(ArrearsActivity.class, toArrears);
        RecyclerView list = arrears.findViewById(R.id.arrears_rl);
        ServerRule.idleUntil(() -> list.getAdapter() != null);
        assertEquals("已选2笔 合计：¥13.00 true", summary(arrears));
        // Unchecking row 0 (u0901, 5.00) leaves u0902 alone at 1 bill, 8.00, and clears check-all;
        // check-all then toggles between both (13.00) and none (0.00).
        row(list, 0).findViewById(R.id.item_check_layout).performClick();
        assertEquals("已选1笔 合计：¥8.00 false", summary(arrears));
        arrears.findViewById(R.id.check_all_layout).performClick();
        assertEquals("已选2笔 合计：¥13.00 true", summary(arrears));
        arrears.findViewById(R.id.check_all_layout).performClick();
        assertEquals("已选0笔 合计：¥0.00 false", summary(arrears));
        // Only row 1, u0902, is checked before confirming, so the result carries just its id.
        row(list, 1).findViewById(R.id.item_check_layout).performClick();
        arrears.findViewById(R.id.confirm_btn).performClick();
        assertTrue(arrears.isFinishing());
        Intent chosen = shadowOf(arrears).getResultIntent();
        assertEquals(List.of("u0902"), chosen.getSerializableExtra("arrears_ids"));

        // receiveResult delivers the arrears result to the detail screen as if the list had
        // returned it.
        shadowOf(detail).receiveResult(toArrears, Activity.RESULT_OK, chosen);
        // the total stays 28.00; the need-to-pay leaves out the 5.00 not chosen
        ServerRule.idleUntil(() -> text(detail, R.id.tv_need_pay_money).equals("¥18.00"));
        assertEquals("已选1笔", text(detail, R.id.tv_selected_arrears_num));
        assertEquals("¥8.00", text(detail, R.id.total_arrears_tv));
        // The new price reaches the chooser 100 ms later on the bus; 20.00 then covers 18.00 and
        // the balance row turns usable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertBalanceRow(methods, true);

        // none chosen: the record alone
        detail.findViewById(R.id.total_arrears_tv).performClick();
        Intent again = shadowOf(detail).getNextStartedActivityForResult().intent;
        // An empty id list means no arrears: 15.00 − 5.00 = 10.00, and the arrears amount shows
        // the not-chosen text.
        shadowOf(detail).receiveResult(again, Activity.RESULT_OK, new Intent().putExtra("arrears_ids", new ArrayList<>()));
        ServerRule.idleUntil(() -> text(detail, R.id.tv_need_pay_money).equals("¥10.00"));
        assertEquals("未选择", text(detail, R.id.total_arrears_tv));
    }

    @Test
    public void arrearsListAskedTwiceCountsEachFeeOnce() {
        // the list is left and shown again before its answer comes: it asks twice, both answers come
        TestScheduler io = new TestScheduler();
        // Every io scheduler is replaced by the TestScheduler, so each arrears request waits for
        // triggerActions; the pause and resume then ask a second time while the first request is
        // still pending.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ActivityController<ArrearsActivity> arrears;
        try {
            arrears = Robolectric.buildActivity(ArrearsActivity.class, new Intent().putExtra("unique_id", "u1001")
                    .putExtra("park_id", 1L).putExtra("plate_no", "浙A12345")
                    .putExtra("arrears_ids", new ArrayList<String>()).putExtra("check_all", true)).setup();
            opened.add(arrears);
            arrears.pause().resume();
            // Both pending requests run together here; the handler is reset in finally so later
            // tests get the real io scheduler even if setup throws.
            io.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        // The answers are handed over through the main looper, so it is idled before reading; 2
        // bills and 13.00, not 4 and 26.00, shows each fee counted once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已选2笔 合计：¥13.00 true", summary(arrears.get()));
    }

    private static String summary(Activity arrears) {
        // Count text, amount text and check-all state are joined in one string so a single assert
        // covers all three.
        return text(arrears, R.id.bill_count_tv) + " " + text(arrears, R.id.pay_amount_tv) + " "
                + ((CheckBox) arrears.findViewById(R.id.all_chk)).isChecked();
    }

    @Test
    public void payMethodGridEnablesBalanceByThePrice() {
        // Prices are in hundredths: 5000 is 50.00 and 1000 is 10.00, against a 30.00 balance.
        for (int price : new int[]{5000, 1000}) {
            // Each round gets a fresh host and chooser.
            FragmentActivity host = launch(FragmentActivity.class, new Intent());
            // The price is posted before the chooser exists, yet the balance row follows it, so
            // the bus hands its last value to the chooser when it subscribes.
            LiveEventBus.get("parking_fee_pay_price", Integer.class).post(price);
            List<Integer> published = new ArrayList<>();
            LiveEventBus.get("parking_fee_pay_type", Integer.class).observe(host, published::add);
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PayMethodChooseFragment.newInstance(1, 2)).commitNow();
            RecyclerView methods = host.findViewById(R.id.recycler_view);
            ServerRule.idleUntil(() -> methods.getAdapter() != null);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                names.add(((TextView) row(methods, i).findViewById(R.id.tv_pay_method)).getText().toString());
            }
            assertEquals(List.of("支付宝", "微信支付", "余额支付"), names);
            // the balance (30.00) pays 10.00 but not 50.00
            assertBalanceRow(methods, price <= 3000);
            // Only type 2, the first row, is published, whichever price came before the methods.
            assertEquals(List.of(2), published);
            // a price after the methods turns the row the other way
            LiveEventBus.get("parking_fee_pay_price", Integer.class).post(price <= 3000 ? 5000 : 1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertBalanceRow(methods, price > 3000);
        }
    }

    @Test
    public void reloadedGridLeavesABalanceThatNoLongerPays() {
        FragmentActivity host = launch(FragmentActivity.class, new Intent());
        PayMethodChooseFragment chooser = PayMethodChooseFragment.newInstance(1, 2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooser).commitNow();
        ServerRule.idleUntil(() -> ((RecyclerView) host.findViewById(R.id.recycler_view)).getAdapter() != null);
        // 10.00 after the methods: the balance (30.00) pays it and is chosen
        LiveEventBus.get("parking_fee_pay_price", Integer.class).post(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // 6 is the balance's pay method value as the chooser reports it; 2 is the first row's.
        assertEquals(6, chooser.getSelectedPayMethod());
        // the balance falls to 5.00 and the grid is built again: Alipay takes over
        server.server().edit(data -> data.getAsJsonObject("account").addProperty("balance", 500));
        // Detaching and attaching rebuilds the chooser's view, which fetches the methods again and
        // now finds 5.00, below the 10.00 price.
        host.getSupportFragmentManager().beginTransaction().detach(chooser).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(chooser).commitNow();
        RecyclerView methods = host.findViewById(R.id.recycler_view);
        ServerRule.idleUntil(() -> methods.getAdapter() != null);
        // The selection falls back to 2 with row 0 checked, and the balance row is disabled.
        assertEquals(2, chooser.getSelectedPayMethod());
        assertTrue(((CheckBox) row(methods, 0).findViewById(R.id.cb_pay_method)).isChecked());
        assertBalanceRow(methods, false);
    }

    @Test
    public void changedFeeIsPrompted_refusedOrderToasted_thenTheBillPaysByBalance() {
        // no visit to the arrears list: the page counts both of the plate's arrears (13.00)
        ParkRecordDetailActivity activity = open("u1001", 1);
        RecyclerView methods = activity.findViewById(R.id.recycler_view);
        ServerRule.idleUntil(() -> methods.getAdapter() != null);
        // Row 2 picks the balance as the pay method before paying.
        row(methods, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // an hour on, paying reloads the bill: the fee grew to 20.00, so the new payable is prompted
        // first; cancelling pays nothing
        server.server().advance(Duration.ofHours(1));
        activity.findViewById(R.id.pay_btn).performClick();
        ConfirmDialog prompt = dialog(detail(activity));
        assertEquals("停车时长3小时30分钟，应缴金额已变为¥28.00，是否继续支付？", message(prompt));
        prompt.requireView().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling starts no screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // the payable is unchanged now, so the order is made: the server refuses it while the balance
        // is short, and its message is toasted
        server.server().edit(data -> data.getAsJsonObject("account").addProperty("balance", 0));
        // No dialog is awaited on this click: the wait is only for the server's message as a
        // toast, and no screen may start.
        activity.findViewById(R.id.pay_btn).performClick();
        ServerRule.idleUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // with the balance back the order is paid by balance
        server.server().edit(data -> data.getAsJsonObject("account").addProperty("balance", 3000));
        // Paying again goes straight to the order, and its success opens the bill check with the
        // server's order number.
        activity.findViewById(R.id.pay_btn).performClick();
        Intent check = nextStarted(activity);
        assertEquals(BillOrderCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("202406280001", check.getBundleExtra("bundle").getString("order_no"));
        // the record's 20.00 less the 5.00 coupon and both arrears came out of the 30.00 balance
        assertEquals(200, server.server().state().getAsJsonObject("account").get("balance").getAsInt());
        List<Boolean> settled = new ArrayList<>();
        // The first three parkRecords entries are read, and a record with no settled key counts as
        // unsettled.
        for (int i = 0; i < 3; i++) {
            JsonObject record = server.server().state().getAsJsonArray("parkRecords").get(i).getAsJsonObject();
            settled.add(record.has("settled") && record.get("settled").getAsBoolean());
        }
        // u1001, u0901 and u0902 are settled
        assertEquals(List.of(true, true, true), settled);
    }

    @Test
    public void couponRowWithNoCouponChosenOpensTheCouponChooser() {
        ParkRecordDetailActivity activity = open("u1001", 1);
        activity.findViewById(R.id.coupon_discount_tv).performClick();
        Intent toCoupons = shadowOf(activity).getNextStartedActivityForResult().intent;
        // An empty coupon_codes list is returned, which the page shows as using no coupon.
        shadowOf(activity).receiveResult(toCoupons, Activity.RESULT_OK,
                new Intent().putExtra("coupon_codes", new ArrayList<String>()));
        ServerRule.idleUntil(() -> text(activity, R.id.coupon_discount_tv).equals("不使用优惠券"));
        // Clicking the coupon row again with none chosen still opens CouponChooseListActivity for
        // a result.
        activity.findViewById(R.id.coupon_discount_tv).performClick();
        assertEquals(CouponChooseListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void freeRecordConfirmedSettlesAndOpensTheBillCheck() {
        ParkRecordDetailActivity activity = open("u1002", 2);
        // A free record shows no pay methods; the pay button asks for confirmation instead.
        assertFalse(shown(activity, R.id.choose_method_pay_layout));
        activity.findViewById(R.id.pay_btn).performClick();
        ConfirmDialog confirm = dialog(detail(activity));
        assertEquals("本次停车无需缴费，确认结算吗？", message(confirm));
        // Confirming settles the record on the server and opens the bill check with the record's
        // park id 2.
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();

        Intent check = nextStarted(activity);
        assertEquals(BillOrderCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(2L, check.getBundleExtra("bundle").getLong("park_id"));
        // Entry 6 of parkRecords is read as this record.
        assertTrue(server.server().state().getAsJsonArray("parkRecords").get(6).getAsJsonObject().get("settled").getAsBoolean());
    }

    @Test
    public void finishedRecordStopsPolling() throws Exception {
        ParkRecordDetailActivity activity = open("u0800", 1);
        // A settled record gets the details title, no pay layout, and a cancelled refresh timer.
        assertEquals("缴费详情", text(activity, R.id.title));
        assertFalse(shown(activity, R.id.pay_layout));
        assertFalse(polling(activity));
    }

    @Test
    public void negativeTotalShowsTheErrorAndTheRefreshButton() {
        ParkRecordDetailActivity activity = open("u1003", 1);
        // A fee of -1 shows the billing error text and the refresh button, and hides the extra
        // info and the pay layout.
        assertEquals("计费异常，请稍后刷新", text(activity, R.id.total_fee_tv));
        assertTrue(shown(activity, R.id.ll_refresh_for_bill_error) && shown(activity, R.id.btn_refresh));
        assertFalse(shown(activity, R.id.ll_bill_extra_info) || shown(activity, R.id.pay_layout));
    }
}
