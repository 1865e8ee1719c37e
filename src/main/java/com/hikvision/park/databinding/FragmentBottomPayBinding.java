/*
 * Holds the pay button and amount text of fragment_bottom_pay. Unlike most bindings here it has no
 * bind, so the lookups sit inside inflate and a binding can only come from inflating the layout.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

/**
 * Binding for R.layout.fragment_bottom_pay: the amount text and the pay button.
 */
public final class FragmentBottomPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView shouldPayTv;

  private FragmentBottomPayBinding(@NonNull LinearLayout rootView, @NonNull Button payBtn,
      @NonNull TextView shouldPayTv) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.shouldPayTv = shouldPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is reassigned before the second lookup, so when pay_btn exists but should_pay_tv does
    // not, the message names should_pay_tv; any failure falls through the nested ifs to the throw.
    int id = R.id.pay_btn;
    Button payBtn = root.findViewById(id);
    if (payBtn != null) {
      id = R.id.should_pay_tv;
      TextView shouldPayTv = root.findViewById(id);
      if (shouldPayTv != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentBottomPayBinding((LinearLayout) root, payBtn, shouldPayTv);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
