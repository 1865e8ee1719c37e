/*
 * Wraps the view tree of the arrears layout in one object whose public fields hold its checkbox,
 * list, text, button and container views, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind finds
 * the required views in a fixed order and hands them to the private constructor. A missing view
 * ends binding with a NullPointerException that names its resource, so a partly filled binding is
 * never returned.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;
import com.hikvision.park.common.widget.PlateNumTextView;

public final class ActivityArrearsBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to LinearLayout; it is kept private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allChk;

  @NonNull
  public final RecyclerView arrearsRecycler;

  @NonNull
  public final TextView billCountText;

  @NonNull
  public final LinearLayout bottomConfirmLayout;

  @NonNull
  public final FrameLayout checkAllLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final RelativeLayout plateInfoLayout;

  @NonNull
  public final PlateNumTextView plateNoText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * instance is null.
   */
  private ActivityArrearsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allChk,
      @NonNull RecyclerView arrearsRecycler, @NonNull TextView billCountText,
      @NonNull LinearLayout bottomConfirmLayout, @NonNull FrameLayout checkAllLayout,
      @NonNull Button confirmButton, @NonNull TextView payAmountText,
      @NonNull RelativeLayout plateInfoLayout, @NonNull PlateNumTextView plateNoText) {
    this.rootView = rootView;
    this.allChk = allChk;
    this.arrearsRecycler = arrearsRecycler;
    this.billCountText = billCountText;
    this.bottomConfirmLayout = bottomConfirmLayout;
    this.checkAllLayout = checkAllLayout;
    this.confirmButton = confirmButton;
    this.payAmountText = payAmountText;
    this.plateInfoLayout = plateInfoLayout;
    this.plateNoText = plateNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachment off lets the inflater build layout parameters suited
    // to parent without attaching the view. Attaching is done separately below, so bind still gets
    // the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_arrears, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrearsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's ID, and
    // only a full pass reaches the return inside it. For example, if all_chk is found but
    // arrears_rl is not, id equals R.id.arrears_rl when the block exits, and the exception names
    // that resource.
    missingId: {
      id = R.id.all_chk;
      CheckBox allChk = rootView.findViewById(id);
      if (allChk == null) {
        break missingId;
      }

      id = R.id.arrears_rl;
      RecyclerView arrearsRecycler = rootView.findViewById(id);
      if (arrearsRecycler == null) {
        break missingId;
      }

      id = R.id.bill_count_tv;
      TextView billCountText = rootView.findViewById(id);
      if (billCountText == null) {
        break missingId;
      }

      id = R.id.bottom_confirm_layout;
      LinearLayout bottomConfirmLayout = rootView.findViewById(id);
      if (bottomConfirmLayout == null) {
        break missingId;
      }

      id = R.id.check_all_layout;
      FrameLayout checkAllLayout = rootView.findViewById(id);
      if (checkAllLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountText = rootView.findViewById(id);
      if (payAmountText == null) {
        break missingId;
      }

      id = R.id.plate_info_layout;
      RelativeLayout plateInfoLayout = rootView.findViewById(id);
      if (plateInfoLayout == null) {
        break missingId;
      }

      id = R.id.plate_no_tv;
      PlateNumTextView plateNoText = rootView.findViewById(id);
      if (plateNoText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityArrearsBinding((LinearLayout) rootView, allChk, arrearsRecycler,
          billCountText, bottomConfirmLayout, checkAllLayout, confirmButton, payAmountText,
          plateInfoLayout, plateNoText);
    }
    // getResourceName turns the integer ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
