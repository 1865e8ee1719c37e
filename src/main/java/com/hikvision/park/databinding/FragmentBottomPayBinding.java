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
 * Binding for R.layout.fragment_bottom_pay, under the short names its caller uses: a the root,
 * b the pay button (pay_btn), c the amount text (should_pay_tv), d the 3-argument inflate.
 */
public final class FragmentBottomPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout a;

  @NonNull
  public final Button b;

  @NonNull
  public final TextView c;

  private FragmentBottomPayBinding(@NonNull LinearLayout a, @NonNull Button b,
      @NonNull TextView c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static FragmentBottomPayBinding d(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.pay_btn;
    Button b = root.findViewById(id);
    if (b != null) {
      id = R.id.should_pay_tv;
      TextView c = root.findViewById(id);
      if (c != null) {
        return new FragmentBottomPayBinding((LinearLayout) root, b, c);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}
