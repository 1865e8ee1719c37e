/*
 * Binds the single hint text of common_empty_view. There is no inflate here, so an instance comes
 * only from bind on a root that already exists, as ActivityInvoiceOrderChooseListBinding does for
 * its included empty view.
 */
package com.hikvision.park.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

/**
 * Holds the hint of common_empty_view, the empty view included by list screens.
 */
public final class CommonEmptyViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvEmptyHint;

    private CommonEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmptyHint) {
        this.rootView = rootView;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonEmptyViewBinding bind(@NonNull View rootView) {
        int id = R.id.tv_empty_hint;
        TextView tvEmptyHint = rootView.findViewById(id);
        if (tvEmptyHint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout; any other type throws ClassCastException, even after the
        // hint was found.
        return new CommonEmptyViewBinding((FrameLayout) rootView, tvEmptyHint);
    }
}
