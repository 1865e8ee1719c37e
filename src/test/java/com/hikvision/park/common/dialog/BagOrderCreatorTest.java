/*
 * Runs BagOrderCreator against the local server and checks which page it opens. start builds a
 * bare activity and passes the park, bag rule, scope and group ids in a Bundle. It calls start the
 * given number of times and expects a LoadingDialog. It then steps the looper until that dialog
 * closes and returns the next started intent, or null when nothing opened. The tests cover a rule
 * that leads to the order page, one that leads to plate selection, and one the server refuses.
 */
package com.hikvision.park.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hikvision.park.ServerRule;
import com.hikvision.park.bag.order.create.BagOrderCreateActivity;
import com.hikvision.park.user.vehicle.list.PlateListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BagOrderCreatorTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Starts a creator for the bag rule taps times and returns the page it opens once loading ends. */
    private Intent start(long ruleId, int taps) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putLong("park_id", 1);
        args.putLong("bag_rule_id", ruleId);
        args.putInt("scope", 1);
        args.putLong("group_id", 1);
        BagOrderCreator creator = new BagOrderCreator(activity, args);
        for (int i = 0; i < taps; i++) {
            creator.start();
        }
        // The loading dialog must be the latest dialog right after start, before any looper step
        // runs the request.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        // The creator decides which page to open only once the answer arrives, so the closing of
        // the loading dialog marks the end of the request.
        ServerRule.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void defaultPlateOpensTheOrderPageElseThePlateList() {
        // a double tap: the second request still opens the page
        Intent order = start(1, 2);
        assertEquals(BagOrderCreateActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("order_type", 0));
        assertFalse(order.getBooleanExtra("need_audit", true));
        assertEquals(1, order.getLongExtra("bag_rule_id", 0));

        // rule 2 already holds the default plate, so no plate is preselected
        Intent list = start(2, 1);
        assertEquals(PlateListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("choose_mode", false));
        assertEquals(1, list.getIntExtra("busi_type", 0));
    }

    @Test
    public void serverRefusalIsToastedAndNothingOpens() {
        // Rule 99 is refused, so no activity starts and getNextStartedActivity returns null; the
        // server's message is shown as a toast.
        assertNull(start(99, 1));
        assertEquals("包期规则不存在", ShadowToast.getTextOfLatestToast());
    }
}
