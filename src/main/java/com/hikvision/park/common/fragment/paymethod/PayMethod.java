/*
 * Plain holder for one pay option shown as a list row: its type code, label, icon resource and
 * whether it can be chosen now. Every field keeps its default, type 0 and not enabled, until a
 * setter runs.
 */
package com.hikvision.park.common.fragment.paymethod;

import androidx.annotation.DrawableRes;

/**
 * 一种支付方式：类型（2 支付宝，3 微信，6 余额）、名称、图标，以及当前是否可选
 */
public class PayMethod {
    private int type;
    private String name;
    @DrawableRes
    private int icon;
    private boolean enabled;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
