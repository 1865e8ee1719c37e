/*
 * Checks that UiConfigManager reads its bundled defaults when no saved file exists, and that after
 * applyFeatures and saveSettings it reads back what was saved. Each test deletes
 * ui_config.properties and reloads through ServerRule, so the static settings do not leak between
 * tests; the After method does the same for the next test. flags packs seven getters into one
 * string so a whole state is compared in one assertion.
 */
package com.hikvision.park.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hikvision.park.ServerRule;
import com.hikvision.park.common.api.bean.model.ParkFeatureSwitches;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiConfigManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void backToDefaults() {
        app.deleteFile("ui_config.properties");
        ServerRule.reloadUiConfig();
    }

    @Test
    public void readsRawDefaultsOnFreshInstallThenWhatApplyFeaturesSaved() {
        app.deleteFile("ui_config.properties");
        ServerRule.reloadUiConfig();
        // Seven values in the order of the flags getters; these are the bundled defaults on a
        // fresh install.
        assertEquals("[true, false, false, true, false, true, true]", flags());

        ParkFeatureSwitches switches = new ParkFeatureSwitches();
        switches.setBagVehicle(0);
        switches.setBagPlan(2);
        switches.setPayChannel(1);
        switches.setEtcp(1);
        switches.setSupportBalance(0);
        switches.setCoupon(0);
        UiConfigManager.applyFeatures(switches);
        assertTrue(UiConfigManager.saveSettings(app));
        // Reloading after saving proves the values come from the file, not from what applyFeatures
        // left in memory.
        ServerRule.reloadUiConfig();
        assertEquals("[false, true, false, false, true, false, false]", flags());
        // difftime.bag and difftime.book follow the one diffTime switch
        assertFalse(UiConfigManager.isDiffTimeBag() || UiConfigManager.isDiffTimeBook());
    }

    /** charge.balance, auto.deduction, charge.payModel, parking.bagable, bag.multirule, native.pay, coupon or lock */
    private static String flags() {
        // The array order must match the expected strings in the test.
        return java.util.Arrays.toString(new boolean[]{UiConfigManager.isChargeBalance(),
                UiConfigManager.isAutoDeduction(), UiConfigManager.isChargePayModelEnabled(),
                UiConfigManager.isParkingBagable(), UiConfigManager.isMultiRuleEnabled(),
                UiConfigManager.isNativePayEnabled(), UiConfigManager.isCouponOrLockEnabled()});
    }
}
