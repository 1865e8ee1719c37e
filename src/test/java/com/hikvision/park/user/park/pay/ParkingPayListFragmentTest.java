/*
 * Robolectric tests of the parking pay list in capacity mode. A row can be checked only while it
 * shares a pay capacity with every row already checked. The count and total follow the checked
 * rows, and a batch order's payType follows the capacities its bills share. open waits for the
 * expected row count, which depends on how a test edited the server's parkRecords. row forces a
 * layout so that view holders exist. pay presses pay and returns the order stored at the given
 * index.
 */
package com.hikvision.park.user.park.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hikvision.park.R;
import com.hikvision.park.ServerRule;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.park.ParkRecordDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * The stand-in's unpaid records, in order: u0901 [2-1] 5.00, u0902 [2-1,3-1] 8.00,
 * u0903 [3-2] 3.00 (park 2), u0904 [2-1,3-2] 10.00. Capacity mode: neither prepaid nor monthly.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingPayListFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private ParkingPayListActivity activity;

    private RecyclerView list;

    /** ServerRule puts the bundled flags back after each test. */
    @Before
    public void capacityMode() {
        UiConfigManager.setChargeBalance(false);
    }

    /**
     * rows must match what the server will send, and tests that remove a record pass 3.
     */
    private void open(int rows) {
        activity = Robolectric.buildActivity(ParkingPayListActivity.class).setup().get();
        list = activity.findViewById(R.id.parking_record_list_rv);
        ServerRule.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    /**
     * Measuring and laying out at a fixed 1080x4000 makes the RecyclerView bind its rows;
     * findViewHolderForAdapterPosition returns null for a row that has no holder.
     */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void toggle(int position) {
        // Clicks the row's check area rather than the CheckBox itself.
        row(position).findViewById(R.id.item_check_layout).performClick();
    }

    private boolean enabled(int position) {
        return row(position).findViewById(R.id.item_chk).isEnabled();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsWithoutCommonCapacityGreyOutAndTwoBillsPayAsBatch() {
        open(4);
        // Select-all is disabled because no capacity is common to all four rows.
        assertFalse(activity.findViewById(R.id.all_chk).isEnabled());
        // Checking u0903 [3-2] greys out u0901 and u0902, which lack 3-2.
        toggle(2);
        assertFalse(enabled(0));
        assertFalse(enabled(1));
        // u0904 shares 3-2 through its second capacity
        assertTrue(enabled(3));
        toggle(3);
        assertEquals("已选2笔", text(R.id.bill_count_tv));
        // 3.00 + 10.00 = 13.00. Unchecking u0904 leaves 3.00, and the next toggle checks it again
        // before paying.
        assertEquals("合计：¥13.00", text(R.id.pay_amount_tv));
        toggle(3);
        assertEquals("合计：¥3.00", text(R.id.pay_amount_tv));
        toggle(3);

        JsonObject order = pay(0);
        assertEquals("batch", order.get("orderType").getAsString());
        // The amount is in cents: ¥13.00 becomes 1300.
        assertEquals(1300, order.get("amount").getAsInt());
        assertEquals("[\"u0903\",\"u0904\"]", order.get("items").toString());
        // they share only 3-2 (monthly); u0902 and u0904, in the same park 2 first, share only 2-1
        assertEquals(3, order.get("payType").getAsInt());
        toggle(2);
        // Unchecking u0903 re-enables u0902, which is then checked beside u0904.
        toggle(1);
        order = pay(1);
        assertEquals("[\"u0902\",\"u0904\"]", order.get("items").toString());
        assertEquals(2, order.get("payType").getAsInt());
    }

    /** Presses pay and answers the server's order at that index (payment stays unpaid, the rows checked). */
    private JsonObject pay(int index) {
        activity.findViewById(R.id.pay_btn).performClick();
        ServerRule.idleUntil(() -> server.server().state().getAsJsonArray("orders").size() > index);
        return server.server().state().getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    @Test
    public void aLaterBatchPaysByWhatItsOwnBillsShare() {
        // every row shares 3-1: u0901 [3-1], u0902 [2-1,3-1], u0904 [2-1,3-1]
        server.server().edit(data -> {
            // parkRecords indices run one ahead of the list positions: index 3 is u0903, as the
            // last test also shows, so 1 is u0901 and 4 is u0904.
            JsonArray records = data.getAsJsonArray("parkRecords");
            records.get(1).getAsJsonObject().addProperty("payCapacity", "3-1");
            records.get(4).getAsJsonObject().addProperty("payCapacity", "2-1,3-1");
            records.remove(3);
        });
        open(3);
        toggle(1);
        toggle(2);
        // u0902 and u0904 share both 2-1 and 3-1, and the order's payType is 2.
        assertEquals(2, pay(0).get("payType").getAsInt());
        // u0901 and u0902 share only 3-1
        toggle(2);
        // u0904 is unchecked and u0901 is checked.
        toggle(0);
        JsonObject order = pay(1);
        assertEquals("[\"u0901\",\"u0902\"]", order.get("items").toString());
        assertEquals(3, order.get("payType").getAsInt());
    }

    @Test
    public void recreatedScreenHoldsOneList() {
        activity = Robolectric.buildActivity(ParkingPayListActivity.class).setup().recreate().get();
        // Recreation must not leave a second list fragment behind.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void selectAllWhenRowsShareOneAndPayingOneOrNone() {
        // u0903 is the only row without capacity 2-1: take it off the stand-in's data
        server.server().edit(data -> data.getAsJsonArray("parkRecords").remove(3));
        open(3);
        CheckBox all = activity.findViewById(R.id.all_chk);
        // Every remaining row has 2-1, so select-all is enabled.
        assertTrue(all.isEnabled());

        activity.findViewById(R.id.pay_btn).performClick();
        // Pay with nothing checked only shows a toast.
        assertEquals(activity.getString(R.string.select_bill_to_pay), ShadowToast.getTextOfLatestToast());

        toggle(1);
        // A single checked bill opens ParkRecordDetailActivity with its unique_id and park_id
        // instead of creating a batch order.
        activity.findViewById(R.id.pay_btn).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParkRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle bundle = detail.getBundleExtra("bundle");
        assertEquals("u0902", bundle.getString("unique_id"));
        assertEquals(2L, bundle.getLong("park_id"));
        // it opens, and closes again so that its bus observers leave with it
        Robolectric.buildActivity(ParkRecordDetailActivity.class, detail).setup().pause().stop().destroy();

        all.performClick();
        assertEquals("已选3笔", text(R.id.bill_count_tv));
        // 5.00 + 8.00 + 10.00 = 23.00 across the three rows.
        assertEquals("合计：¥23.00", text(R.id.pay_amount_tv));
        assertTrue(all.isChecked());
    }
}
