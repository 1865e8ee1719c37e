/*
 * Drives the invoice screens under Robolectric with the ServerRule server behind them: a bill list
 * is opened, rows or check-all are tapped, the chosen bills go to the form, and the form is filled
 * and confirmed. The result screen is then left so the list reloads. Robolectric records each
 * screen start but does not run it, so start() takes the next started intent, asserts its target
 * class and builds that activity by hand; it must follow the click that fires the intent. Most
 * steps wait in ServerRule.idleUntil because server answers and list binding arrive on later
 * loops.
 */
package com.hikvision.park.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.hikvision.park.R;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.widget.InvoiceTextInputView;
import com.hikvision.park.invoice.choose.InvoiceOrderChooseListActivity;
import com.hikvision.park.invoice.hikinvoice.HikInvoiceResultActivity;
import com.hikvision.park.invoice.hikinvoice.HikInvoiceViewActivity;
import com.hikvision.park.invoice.record.list.InvoiceRecordListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The invoice jobs against the server stand-in: 26 park-fee bills of two groups (20 a page),
 * choosing (J6), the form (J7) and the result (J8).
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFlowTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Each form field is an input view wrapping an edit text with id content_et, and the text is
     * set on that inner view directly.
     */
    private static void type(Activity form, int inputId, String text) {
        ((TextView) form.findViewById(inputId).findViewById(R.id.content_et)).setText(text);
    }

    /**
     * The form stops at its first failing check, so each apply shows one toast; the sequence in
     * the first test shows the order header, then taxpayer id, then email.
     */
    private static void applyExpecting(Activity form, int message) {
        form.findViewById(R.id.btn_apply_invoice).performClick();
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A RecyclerView binds only positions it has laid out, so the list is scrolled first and the
     * loop idles until a holder for that position exists; without the scroll a far row would stay
     * null.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ServerRule.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idling the main looper lets the work posted by the click, such as a toast or new totals,
     * land before the caller asserts.
     */
    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The order type picks the bill kind; the tests use 1 for park-fee bills and 3 for merchant
     * coupon bills.
     */
    private static InvoiceOrderChooseListActivity openList(int orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceOrderChooseListActivity.class)
                .putExtra("invoice_order_type", orderType);
        return Robolectric.buildActivity(InvoiceOrderChooseListActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call waits for a start that
     * has not been taken yet.
     */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        ServerRule.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void choosingBillsThenApplyingInvoicesThemAndReloadsTheList() {
        InvoiceOrderChooseListActivity list = openList(1);
        RecyclerView bills = list.findViewById(R.id.rv_order_list);
        ServerRule.idleUntil(() -> bills.getAdapter() != null);
        assertEquals("停车费开票", text(list, R.id.title));
        tap(bills, 0);
        tap(bills, 1);
        tap(bills, 2); // PB0003 is of the other group
        assertEquals(list.getString(R.string.record_cannot_choose), ShadowToast.getTextOfLatestToast());
        // Scrolling to the last row of the first 20-row page makes the list ask for page 2, after
        // which it holds all 26 bills (20 + 6).
        bills.smoothScrollToPosition(19);
        ServerRule.idleUntil(() -> bills.getAdapter().getItemCount() == 26);
        // Reset so the count below includes only the refusal toast from the page-2 tap.
        ShadowToast.reset();
        tap(bills, 20); // PB0021 on page 2, of the other group too
        assertEquals(1, ShadowToast.shownToastCount());
        // The amount and count cover only the two accepted bills; both refused taps left the
        // selection unchanged.
        assertEquals("开票金额：¥11.30", text(list, R.id.tv_amount_total));
        assertEquals("已选账单：2笔", text(list, R.id.tv_count_total));
        list.findViewById(R.id.btn_submit).performClick();

        HikInvoiceViewActivity form = start(list, HikInvoiceViewActivity.class);
        // The form receives the bill numbers of the accepted rows, in list order.
        assertEquals(Arrays.asList("PB0001", "PB0002"), form.getIntent().getStringArrayListExtra("invoice_bill_no"));
        ServerRule.idleUntil(() -> form.findViewById(R.id.tiv_email).getVisibility() == View.VISIBLE);
        assertEquals("¥11.30", text(form, R.id.tv_invoice_amount));
        applyExpecting(form, R.string.please_input_invoice_header);
        type(form, R.id.tiv_invoice_header, "某某公司");
        // Five characters are refused as a taxpayer id; the 18-character id below passes, and the
        // email with nothing after the @ is refused next.
        type(form, R.id.tiv_taxpayer_id, "91330");
        applyExpecting(form, R.string.please_input__valid_taxpayer_id);
        type(form, R.id.tiv_taxpayer_id, "913301000000000000");
        type(form, R.id.tiv_phone_num, "13800000001");
        type(form, R.id.tiv_email, "finance@");
        applyExpecting(form, R.string.please_input_correct_email_address);

        // Picking the first recent title fills both the header and the email, replacing the
        // invalid email typed above, so the next apply passes its checks and asks for
        // confirmation.
        form.findViewById(R.id.iv_invoice_header_record).performClick();
        ServerRule.idleUntil(() -> !form.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment titles = (DialogFragment) form.getSupportFragmentManager().getFragments().get(0);
        tap(titles.requireView().findViewById(R.id.rv_recent_invoice_title), 0);
        assertEquals("杭州某某科技有限公司", text(form.findViewById(R.id.tiv_invoice_header), R.id.content_et));
        assertEquals("finance@example.com", text(form.findViewById(R.id.tiv_email), R.id.content_et));
        form.findViewById(R.id.btn_apply_invoice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();

        HikInvoiceResultActivity result = start(form, HikInvoiceResultActivity.class);
        // Exactly one invoice reached the server, carrying the email taken from the recent title.
        JsonArray invoices = server.server().state().getAsJsonArray("invoices");
        assertEquals(1, invoices.size());
        assertEquals("finance@example.com", invoices.get(0).getAsJsonObject().get("email").getAsString());
        assertEquals("电子发票将在1-3个工作日内开具，并发送至您填写的邮箱。", text(result, R.id.tv_result_explain));
        result.findViewById(R.id.btn_invoice_record).performClick();
        start(result, InvoiceRecordListActivity.class);
        // the toolbar arrow leaves as the back key does
        shadowOf(result).clickMenuItem(android.R.id.home);
        // The list reloads when the result closes: the two invoiced bills are gone, so row 0 is
        // now another bill and the selection is back to none; the form finished along with the
        // result.
        ServerRule.idleUntil(() -> "¥7.70".equals(text(row(bills, 0), R.id.tv_invoice_amount)));
        assertEquals("已选账单：0笔", text(list, R.id.tv_count_total));
        assertTrue(result.isFinishing() && form.isFinishing());
    }

    @Test
    public void checkAllTakesTheBillsOfOneGroupOrIsDisabledWithTheServersMessage_invoicingAllEmptiesTheList() {
        // the park-fee bills are of two groups: the server refuses to check them all
        InvoiceOrderChooseListActivity list = openList(1);
        ServerRule.idleUntil(() -> ((RecyclerView) list.findViewById(R.id.rv_order_list)).getAdapter() != null);
        // The click asks the server, and its refusal both toasts the message and disables the
        // check-all box, leaving it unchecked with nothing chosen.
        list.findViewById(R.id.layout_check_all).performClick();
        ServerRule.idleUntil(() -> !list.findViewById(R.id.cb_check_all).isEnabled());
        assertEquals("账单不属于同一开票主体，请分开开票", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) list.findViewById(R.id.cb_check_all)).isChecked());
        assertEquals("已选账单：0笔", text(list, R.id.tv_count_total));

        // the three merchant coupon bills are all of group 1, dealer 11, whose email is made optional
        server.server().edit(data -> data.getAsJsonArray("invoiceGroups").get(0).getAsJsonObject()
                .getAsJsonArray("configItems").get(1).getAsJsonObject().addProperty("required", 0));
        InvoiceOrderChooseListActivity coupons = openList(3);
        ServerRule.idleUntil(() -> ((RecyclerView) coupons.findViewById(R.id.rv_order_list)).getAdapter() != null);
        // Check-all succeeds here because all three coupon bills share one group.
        coupons.findViewById(R.id.layout_check_all).performClick();
        ServerRule.idleUntil(() -> ((CheckBox) coupons.findViewById(R.id.cb_check_all)).isChecked());
        assertEquals("已选账单：3笔", text(coupons, R.id.tv_count_total));
        assertEquals("开票金额：¥170.00", text(coupons, R.id.tv_amount_total));
        coupons.findViewById(R.id.btn_submit).performClick();
        HikInvoiceViewActivity form = start(coupons, HikInvoiceViewActivity.class);
        assertEquals(Arrays.asList("CB0001", "CB0002", "CB0003"), form.getIntent().getStringArrayListExtra("invoice_bill_no"));
        // The checked bills' group and dealer travel to the form as extras, matching group 1 and
        // dealer 11.
        assertEquals(1L, form.getIntent().getLongExtra("group_id", 0));
        assertEquals(11L, form.getIntent().getLongExtra("dealer_id", 0));

        // a personal title with no taxpayer id, the optional email left empty
        ServerRule.idleUntil(() -> form.findViewById(R.id.tiv_email).getVisibility() == View.VISIBLE);
        // Choosing the personal title type hides the taxpayer id, so no id is asked for; the
        // email, made optional above, stays empty and apply still reaches the confirm dialog.
        form.findViewById(R.id.rb_personal_type).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.tiv_taxpayer_id).getVisibility());
        type(form, R.id.tiv_invoice_header, "张三");
        type(form, R.id.tiv_phone_num, "13800000001");
        form.findViewById(R.id.btn_apply_invoice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        // Leaving the result screen through the toolbar arrow makes the coupon list reload.
        shadowOf(start(form, HikInvoiceResultActivity.class)).clickMenuItem(android.R.id.home);
        // the reload finds no bill left: the empty view replaces the list and its bottom bar
        ServerRule.idleUntil(() -> coupons.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, coupons.findViewById(R.id.rv_order_list).getVisibility());
        assertEquals(View.GONE, coupons.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void aMultilineInputIsATextField() {
        // The attribute set passes allowMultiline=true to the view's constructor; the inner edit
        // text must then have the text class plus the multi-line flag and no other bits.
        InvoiceTextInputView input = new InvoiceTextInputView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.allowMultiline, "true").build());
        TextView content = input.findViewById(R.id.content_et);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, content.getInputType());
    }
}
