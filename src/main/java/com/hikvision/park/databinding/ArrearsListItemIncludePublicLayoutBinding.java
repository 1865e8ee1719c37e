/*
 * Holds the four TextViews of the arrears_list_item_include_public_layout, showing fee, entry
 * time, name and total time fields, under a LinearLayout root. inflate creates the layout and
 * hands the root to bind, which finds each TextView by id and throws a NullPointerException naming
 * the first missing one. Every field is final and non-null once an instance exists.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class ArrearsListItemIncludePublicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrearsFeeTv;

  @NonNull
  public final TextView parkInTimeTv;

  @NonNull
  public final TextView parkNameTv;

  @NonNull
  public final TextView parkTotalTimeTv;

  /**
   * Private so that every instance has passed through bind's null checks.
   */
  private ArrearsListItemIncludePublicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrearsFeeTv, @NonNull TextView parkInTimeTv,
      @NonNull TextView parkNameTv, @NonNull TextView parkTotalTimeTv) {
    this.rootView = rootView;
    this.arrearsFeeTv = arrearsFeeTv;
    this.parkInTimeTv = parkInTimeTv;
    this.parkNameTv = parkNameTv;
    this.parkTotalTimeTv = parkTotalTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearsListItemIncludePublicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ArrearsListItemIncludePublicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrears_list_item_include_public_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearsListItemIncludePublicLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // The four ids are checked in the order fee, entry time, name, total time; if both
    // park_name_tv and park_total_time_tv are missing, park_name_tv is reported.
    missingId: {
      id = R.id.arrears_fee_tv;
      TextView arrearsFeeTv = rootView.findViewById(id);
      if (arrearsFeeTv == null) {
        break missingId;
      }

      id = R.id.park_in_time_tv;
      TextView parkInTimeTv = rootView.findViewById(id);
      if (parkInTimeTv == null) {
        break missingId;
      }

      id = R.id.park_name_tv;
      TextView parkNameTv = rootView.findViewById(id);
      if (parkNameTv == null) {
        break missingId;
      }

      id = R.id.park_total_time_tv;
      TextView parkTotalTimeTv = rootView.findViewById(id);
      if (parkTotalTimeTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ArrearsListItemIncludePublicLayoutBinding((LinearLayout) rootView, arrearsFeeTv,
          parkInTimeTv, parkNameTv, parkTotalTimeTv);
    }
    // The resource name of the last id tried is the missing one, because the block is left at that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
