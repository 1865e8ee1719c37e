/*
 * Keeps UI feature flags as string properties in one static Properties object. The properties are
 * read from a private app file, which is seeded from a bundled raw resource when it is missing.
 * loadSettings must run first, because every getter and setter goes through settings, which stays
 * null until then. applyFeatures turns server switch codes into "1"/"0" flags and the is-methods
 * read them back. saveSettings writes the whole set to the file, while the setters alone change
 * only memory.
 */
package com.hikvision.park.common.config;

import android.content.Context;
import android.text.TextUtils;

import com.hikvision.common.logging.PLog;
import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.model.ParkFeatureSwitches;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

/**
 * @Description: 加载UI配置相关类
 */
public class UiConfigManager {

    //配置文件存储名称
    private static final String UI_CONFIG_FILE_NAME = "ui_config.properties";

    /**
     * FLAG_ONE has the same value "1" as FLAG_ON, so comparing a stored flag with either gives the
     * same result.
     */
    public static final String FLAG_ONE = "1";
    public static final String FLAG_TWO = "2";
    public static final String FLAG_THREE = "3";
    /**
     * These are the values the setters write. readFlag treats only "1" as true, so FLAG_OFF, any
     * other text or a missing key all read as false.
     */
    private static final String FLAG_ON = "1";
    private static final String FLAG_OFF = "0";

    /**
     * Shared flag store, created once by loadSettings and not replaced afterwards, even when
     * reading the file fails.
     */
    private static Properties settings;

    /**
     * Synchronized so that concurrent first calls build settings only once; later calls return at
     * once without rereading the file.
     */
    public static synchronized void loadSettings(Context context) {
        if (settings == null) {
            settings = new Properties();
            InputStream is = null;
            try {
                is = openConfigStream(context);
                // A read error is logged and leaves settings empty or partly filled, and later
                // calls do not retry, so the missing flags read false.
                settings.load(is);
                logSettings();
            } catch (IOException e) {
                PLog.e(e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        PLog.e(e);
                    }
                }
            }
        }
    }

    /**
     * 打开配置文件输入流
     * @param context Context
     * @return 配置文件输入流
     */
    private static InputStream openConfigStream(Context context) {
        // Opens the private copy, creating it from the raw default when it is missing; returns
        // null if it still can't be opened after the copy.
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(UI_CONFIG_FILE_NAME);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // This covers first run, or a copy deleted after a failed write: seed the file, then try
        // exactly once more.
        if (fis == null) {
            copyDefaultConfig(context);
            try {
                fis = context.openFileInput(UI_CONFIG_FILE_NAME);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return fis;
    }

    /**
     * 打印配置参数
     */
    private static void logSettings() {
        // Debug dump of every loaded key=value pair, in no set order.
        Set<String> keys = settings.stringPropertyNames();
        for (String key : keys) {
            PLog.d(key + "=" + settings.getProperty(key));
        }
    }

    /**
     * 保存配置
     */
    public static boolean saveSettings(Context context) {
        // Overwrites the file with all current properties and returns false if opening or storing
        // throws, so callers learn whether the in-memory flags were persisted.
        boolean saved = false;
        try (FileOutputStream fos = context.openFileOutput(UI_CONFIG_FILE_NAME, Context.MODE_PRIVATE)) {
            settings.store(fos, null);
            saved = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return saved;
    }

    /**
     * 应用车场配置
     */
    public static void applyFeatures(ParkFeatureSwitches featureSwitches) {
        // Most switches turn their flag on only at 1, but bagPlan counts as multi-rule only at 2
        // and native pay is on only when payChannel is 0. For example, payChannel 0 stores
        // native.pay=1 and payChannel 1 stores 0. Nothing is saved here, so call saveSettings to
        // keep the result across restarts.
        setCfFeatures(featureSwitches.getCfPlat() == 1);
        setParkingBagable(featureSwitches.getBagVehicle() == 1);
        setBagMultiRule(featureSwitches.getBagPlan() == 2);
        setParkingCoupon(featureSwitches.getCoupon() == 1);
        setParkingCharging(featureSwitches.getChargingBerth() == 1);
        setNativePay(featureSwitches.getPayChannel() == 0);
        // One diffTime switch drives both the bag flag and the booking flag, so this method always
        // sets them equal.
        setDiffTimeBag(featureSwitches.getDiffTime() == 1);
        setDiffTimeBook(featureSwitches.getDiffTime() == 1);
        setParkingInvoice(featureSwitches.getElecInvoice() == 1);
        setAutoDeduction(featureSwitches.getEtcp() == 1);
        setParkingTypeFilterable(featureSwitches.getFilterParkingType() == 1);
        setChargeBalance(featureSwitches.getSupportBalance() == 1);
    }

    public static void setAutoDeduction(boolean autoDeduction) {
        settings.setProperty("auto.deduction", autoDeduction ? FLAG_ON : FLAG_OFF);
    }

    public static boolean isAutoDeduction() {
        return readFlag("auto.deduction");
    }

    public static boolean isParkingBagable() {
        return readFlag("parking.bagable");
    }

    public static boolean isChargeBalance() {
        return readFlag("charge.balance");
    }

    public static boolean isCfFeatures() {
        return readFlag("cf.features");
    }

    public static boolean isParkingCharging() {
        return readFlag("parking.charging");
    }

    public static boolean isParkingCoupon() {
        return readFlag("parking.coupon");
    }

    public static boolean isDiffTimeBag() {
        return readFlag("difftime.bag");
    }

    public static boolean isDiffTimeBook() {
        return readFlag("difftime.book");
    }

    public static boolean isInvoiceEnabled() {
        return readFlag("parking.invoice");
    }

    /**
     * True when either key reads "1". parking.lock has no setter here, so its value comes only
     * from the file.
     */
    public static boolean isCouponOrLockEnabled() {
        return readFlag("parking.coupon") || readFlag("parking.lock");
    }

    public static boolean isNativePayEnabled() {
        return readFlag("native.pay");
    }

    /**
     * charge.payModel also has no setter here and is read as loaded from the file.
     */
    public static boolean isChargePayModelEnabled() {
        return readFlag("charge.payModel");
    }

    public static boolean isMultiRuleEnabled() {
        return readFlag("bag.multirule");
    }


    public static boolean isParkingTypeFilterable() {
        return readFlag("parking.type.filterable");
    }


    /**
     * TextUtils.equals accepts null, so a key absent from the file reads false instead of
     * throwing.
     */
    private static boolean readFlag(String key) {
        return TextUtils.equals(settings.getProperty(key), FLAG_ON);
    }

    public static void setCfFeatures(boolean isCfFeatures) {
        settings.setProperty("cf.features", isCfFeatures ? FLAG_ON : FLAG_OFF);
    }

    public static void setParkingBagable(boolean isBagable) {
        settings.setProperty("parking.bagable", isBagable ? FLAG_ON : FLAG_OFF);
    }

    public static void setChargeBalance(boolean isChargeBalance) {
        settings.setProperty("charge.balance", isChargeBalance ? FLAG_ON : FLAG_OFF);
    }

    public static void setParkingCoupon(boolean couponEnable) {
        settings.setProperty("parking.coupon", couponEnable ? FLAG_ON : FLAG_OFF);
    }

    public static void setParkingCharging(boolean enable) {
        settings.setProperty("parking.charging", enable ? FLAG_ON : FLAG_OFF);
    }

    public static void setDiffTimeBag(boolean isDiffTimeBag) {
        settings.setProperty("difftime.bag", isDiffTimeBag ? FLAG_ON : FLAG_OFF);
    }

    public static void setDiffTimeBook(boolean isDiffTimeBook) {
        settings.setProperty("difftime.book", isDiffTimeBook ? FLAG_ON : FLAG_OFF);
    }

    public static void setParkingInvoice(boolean isSupportInvoice) {
        settings.setProperty("parking.invoice", isSupportInvoice ? FLAG_ON : FLAG_OFF);
    }

    public static void setNativePay(boolean isNativePay) {
        settings.setProperty("native.pay", isNativePay ? FLAG_ON : FLAG_OFF);
    }

    public static void setBagMultiRule(boolean isBagMultiRule) {
        settings.setProperty("bag.multirule", isBagMultiRule ? FLAG_ON : FLAG_OFF);
    }

    public static void setParkingTypeFilterable(boolean isFilterable) {
        settings.setProperty("parking.type.filterable", isFilterable ? FLAG_ON : FLAG_OFF);
    }

    /**
     * Copies by parsing and re-storing the raw resource, so the stored file keeps the keys and
     * values but not the raw file's comments or layout. The output file is opened first, which
     * creates or truncates it before the resource is read.
     */
    private static void copyDefaultConfig(Context context) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            fos = context.openFileOutput(UI_CONFIG_FILE_NAME, Context.MODE_PRIVATE);
            is = context.getResources().openRawResource(R.raw.ui_config);
            Properties props = new Properties();
            props.load(is);
            props.store(fos, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            //如果拷贝配置文件异常，删除配置文件使下次能够重新拷贝
            context.deleteFile(UI_CONFIG_FILE_NAME);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
