/*
 * Keeps six views of fragment_recharge, each looked up once. inflate always inflates unattached
 * and adds the root to the parent only when asked, then passes it to bind. bind finds the ids in a
 * loop and builds the binding from the found views by their position in that loop.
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

/**
 * View binding of fragment_recharge: balance, balance detail link, notice, package grid, amount tag
 * and hint.
 */
public final class FragmentRechargeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceDetail;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final TextView tvAmountTag;

    @NonNull
    public final TextView tvHint;

    private FragmentRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
                                    @NonNull TextView tvBalanceDetail, @NonNull TextView tvNotice,
                                    @NonNull RecyclerView rvPackages, @NonNull TextView tvAmountTag,
                                    @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvBalanceDetail = tvBalanceDetail;
        this.tvNotice = tvNotice;
        this.rvPackages = rvPackages;
        this.tvAmountTag = tvAmountTag;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View rootView) {
        // The order of this array fixes the indexes read below: adding a view means appending its
        // id here and its cast at the same index, e.g. rv_packages is fourth, so views[3] is cast
        // to RecyclerView.
        int[] ids = {R.id.tv_balance, R.id.tv_balance_detail, R.id.tv_notice, R.id.rv_packages,
                R.id.tv_amount_tag, R.id.tv_hint};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Stops at the first missing id and names it, so the ids after it are never searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts by index; a view with the right id but another type throws ClassCastException, and
        // the root must be a LinearLayout.
        return new FragmentRechargeBinding((LinearLayout) rootView, (TextView) views[0],
                (TextView) views[1], (TextView) views[2], (RecyclerView) views[3],
                (TextView) views[4], (TextView) views[5]);
    }
}
