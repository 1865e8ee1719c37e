/*
 * Robolectric tests of ReceiveCouponToPlateActivity, run against the ServerRule server. Each test
 * first calls open with a record id, which builds the activity with that id as the "recordId"
 * extra. It then types a plate on the on-screen keyboard, whose keys are found by their text. The
 * tests check when the give button is enabled, and check the claim the server stores in
 * "couponClaims" and "couponRecords". open must run before type or key, since both read the
 * activity field.
 */
package com.hikvision.park.qrcode.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hikvision.park.R;
import com.hikvision.park.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ReceiveCouponToPlateActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private ReceiveCouponToPlateActivity activity;

    /**
     * setup() takes the activity through create, start and resume, so its views and keyboard exist
     * when this returns.
     */
    private void open(long recordId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveCouponToPlateActivity.class)
                .putExtra("recordId", recordId);
        activity = Robolectric.buildActivity(ReceiveCouponToPlateActivity.class, intent).setup().get();
    }

    /** Taps the plate keyboard's keys, one character each. */
    private void type(String keys) {
        // The key is looked up again before every click because the keyboard changes its key set
        // as the plate grows. A character the keyboard is not showing gives null from key, and the
        // click then throws a NullPointerException.
        for (char key : keys.toCharArray()) {
            key(activity.findViewById(R.id.keyboard_view), String.valueOf(key)).performClick();
        }
    }

    /** The keyboard's key showing text, or null while the keyboard does not show it. */
    private static View key(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View key = key(((ViewGroup) view).getChildAt(i), text);
            if (key != null) return key;
        }
        return null;
    }

    @Test
    public void keyboardFillsPlateAndButtonEnablesAtSeven() {
        open(301);
        View keyboard = activity.findViewById(R.id.keyboard_view);
        Button give = activity.findViewById(R.id.btn_give);
        EditText plate = activity.findViewById(R.id.et_plate);
        // Before any input only province keys are shown, so there is no "A" key yet.
        assertNull(key(keyboard, "A"));
        type("浙A123");
        // Once the province character is typed, the province keys are gone.
        assertNull(key(keyboard, "浙"));
        type("4");
        // At six characters ("浙A1234") the button stays disabled, and the fifth digit makes seven.
        assertFalse(give.isEnabled());
        type("5");
        assertTrue(give.isEnabled());
        // Delete removes the last character: "浙A12345" becomes "浙A1234", which is six characters
        // again, so the button is disabled once more.
        key(keyboard, activity.getString(R.string.plate_keyboard_delete)).performClick();
        assertEquals("浙A1234", plate.getText().toString());
        assertFalse(give.isEnabled());
        // Emptying the field brings back the province keys.
        plate.setText("");
        assertNull(key(keyboard, "A"));
    }

    @Test
    public void claimWithCouponsLeftShowsSuccessAndCloses() {
        open(301);
        type("浙A12345");
        activity.findViewById(R.id.btn_give).performClick();
        // The activity finishing marks a successful claim, so the toast and the server state are
        // read only after it.
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals(Gravity.FILL, ShadowToast.getLatestToast().getGravity());
        JsonObject claim = server.server().state().getAsJsonArray("couponClaims").get(0).getAsJsonObject();
        assertEquals(301, claim.get("recordId").getAsLong());
        assertEquals("浙A12345", claim.get("plateNo").getAsString());
        JsonObject record = server.server().state().getAsJsonArray("couponRecords").get(0).getAsJsonObject();
        // The server's record shows 4 coupons left once this claim is taken.
        assertEquals(4, record.get("leftNum").getAsInt());
    }

    @Test
    public void claimWithNoneLeftShowsServerMessageAndStays() {
        open(302);
        type("浙A12345");
        activity.findViewById(R.id.btn_give).performClick();
        // A refused claim leaves the activity open, so the wait is for any toast instead of for
        // finishing.
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's own message, and no claim is stored.
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.server().state().getAsJsonArray("couponClaims").size());
    }
}
