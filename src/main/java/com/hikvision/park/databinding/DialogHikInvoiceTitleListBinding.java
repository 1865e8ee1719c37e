/*
 * Binds the dialog_hik_invoice_title_list layout, rooted in a LinearLayout, to a RecyclerView and
 * a TextView found by id. Inflation always ends in bind, which checks both children in turn and
 * throws a NullPointerException naming the first one missing, so a returned holder has both views
 * set.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class DialogHikInvoiceTitleListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recentTitleList;

    @NonNull
    public final TextView cancelText;

    private DialogHikInvoiceTitleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recentTitleList, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.recentTitleList = recentTitleList;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHikInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHikInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it by the explicit
        // addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_hik_invoice_title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHikInvoiceTitleListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // With two lookups, the RecyclerView is checked first, so if both ids are missing the
        // error names rv_recent_invoice_title.
        missingId: {
            id = R.id.rv_recent_invoice_title;
            RecyclerView recentTitleList = rootView.findViewById(id);
            if (recentTitleList == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new DialogHikInvoiceTitleListBinding((LinearLayout) rootView, recentTitleList,
                    cancelText);
        }
        // Id still holds whichever lookup broke out of the block, and its resource name becomes
        // the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
