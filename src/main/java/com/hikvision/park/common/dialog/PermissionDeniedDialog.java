/*
 * A ConfirmDialog with a title-and-icon header and fixed cancel and go-to-settings labels. The
 * caller sets the title and icon before showing it, and the inherited listener receives true for
 * settings.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hikvision.park.R;

/**
 * 权限被拒绝提示框：图标、标题、说明，取消或去设置
 */
public class PermissionDeniedDialog extends ConfirmDialog {
    private String title;
    @DrawableRes
    private int icon;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Button texts are set before super.onViewCreated, because that call copies them into the
        // buttons.
        setButtonText(getString(R.string.cancel), getString(R.string.go_to_settings));
        super.onViewCreated(view, savedInstanceState);
        showHeader(view, title, icon);
    }
}
