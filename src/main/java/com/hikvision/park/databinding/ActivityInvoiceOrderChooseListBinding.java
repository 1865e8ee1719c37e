/*
 * Looks up the nine views of activity_invoice_order_choose_list once and keeps them in final
 * fields, so callers reach them without findViewById. inflate builds the layout and hands its root
 * to bind. bind searches the ids in a fixed order inside a labeled block, leaves the block at the
 * first missing one and throws naming it. When every view is found, bind wraps the included empty
 * view in its own CommonEmptyViewBinding. A binding only ever comes from bind, since the
 * constructor is private.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

/**
 * Holds the views of activity_invoice_order_choose_list; layoutEmpty is the included empty view.
 */
public final class ActivityInvoiceOrderChooseListBinding implements ViewBinding {

    /**
     * The inflated root; bind casts it to LinearLayout, so a layout whose root is another type
     * fails with ClassCastException instead of the missing-id error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox cbCheckAll;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCheckAll;

    /**
     * A nested binding rather than a view: its root is the view with id layout_empty, and its hint
     * text is reached through it.
     */
    @NonNull
    public final CommonEmptyViewBinding layoutEmpty;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final TextView tvAmountTotal;

    @NonNull
    public final TextView tvCountTotal;

    private ActivityInvoiceOrderChooseListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull CheckBox cbCheckAll, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCheckAll,
            @NonNull CommonEmptyViewBinding layoutEmpty, @NonNull RecyclerView rvOrderList,
            @NonNull TextView tvAmountTotal, @NonNull TextView tvCountTotal) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbCheckAll = cbCheckAll;
        this.layoutBottom = layoutBottom;
        this.layoutCheckAll = layoutCheckAll;
        this.layoutEmpty = layoutEmpty;
        this.rvOrderList = rvOrderList;
        this.tvAmountTotal = tvAmountTotal;
        this.tvCountTotal = tvCountTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceOrderChooseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // turned into layout params until the caller adds it to a container.
        return bind(inflater.inflate(R.layout.activity_invoice_order_choose_list, null, false));
    }

    @NonNull
    public static ActivityInvoiceOrderChooseListBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the first view that was not
        // found, e.g. cb_check_all when btn_submit exists but cb_check_all does not.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.cb_check_all;
            CheckBox cbCheckAll = rootView.findViewById(id);
            if (cbCheckAll == null) {
                break missingId;
            }
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }
            id = R.id.layout_check_all;
            LinearLayout layoutCheckAll = rootView.findViewById(id);
            if (layoutCheckAll == null) {
                break missingId;
            }
            id = R.id.layout_empty;
            // Fetched as a plain View because CommonEmptyViewBinding.bind does its own cast to
            // FrameLayout and its own check for tv_empty_hint, either of which can throw from the
            // constructor call below.
            View layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            id = R.id.rv_order_list;
            RecyclerView rvOrderList = rootView.findViewById(id);
            if (rvOrderList == null) {
                break missingId;
            }
            id = R.id.tv_amount_total;
            TextView tvAmountTotal = rootView.findViewById(id);
            if (tvAmountTotal == null) {
                break missingId;
            }
            id = R.id.tv_count_total;
            TextView tvCountTotal = rootView.findViewById(id);
            if (tvCountTotal == null) {
                break missingId;
            }
            return new ActivityInvoiceOrderChooseListBinding((LinearLayout) rootView, btnSubmit, cbCheckAll,
                    layoutBottom, layoutCheckAll, CommonEmptyViewBinding.bind(layoutEmpty), rvOrderList,
                    tvAmountTotal, tvCountTotal);
        }
        // Resources.getResourceName gives the id in package:type/entry form, so the message names
        // the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
