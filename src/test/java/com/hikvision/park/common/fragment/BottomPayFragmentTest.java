/*
 * Hosts BottomPayFragment for order type 3 in a bare activity and drives it through LiveEventBus.
 * The price and pay-type keys feed the fragment, and a tap on the pay button posts to
 * bag_pay_event, which the test observes. The looper is idled after each post because observers
 * are called on the main looper. The price and the pay type must both be set before the button
 * enables.
 */
package com.hikvision.park.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hikvision.park.R;
import com.hikvision.park.common.fragment.bottompay.BottomPayFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomPayFragmentTest {

    /** Order type 3 (bag): its keys are posted by no other screen under test. */
    @Test
    public void priceAndTypeEnableTheButtonAndATapPostsThePayEvent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BottomPayFragment.newInstance(3)).commitNow();
        Button pay = activity.findViewById(R.id.pay_btn);
        List<Integer> payEvents = new ArrayList<>();
        LiveEventBus.get("bag_pay_event", Integer.class).observe(activity, payEvents::add);

        // Prices are in cents: 1250 is shown as 12.50; with no pay type posted yet, the button
        // stays disabled.
        LiveEventBus.get("bag_package_price", Integer.class).post(1250);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isEnabled());
        assertEquals("支付金额：¥12.50", ((TextView) activity.findViewById(R.id.should_pay_tv)).getText().toString());

        LiveEventBus.get("bag_pay_type", Integer.class).post(2);
        shadowOf(Looper.getMainLooper()).idle();
        // A pay type together with a non-zero price is what enables the button.
        assertTrue(pay.isEnabled());

        pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The event carries 1, not the pay type 2 that was posted, and fires once per tap.
        assertEquals(List.of(1), payEvents);

        // a type-3 order priced 0 is not payable, whatever the pay type
        LiveEventBus.get("bag_package_price", Integer.class).post(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isEnabled());
    }
}
