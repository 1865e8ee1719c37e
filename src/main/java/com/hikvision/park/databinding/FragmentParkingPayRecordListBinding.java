/*
 * Binds the pay record list layout, whose only required child is a RecyclerView with id
 * parking_record_list_rv, under a LinearLayout root. inflate inflates the layout and hands it to
 * bind, which returns the binding or throws a NullPointerException naming the id when that
 * RecyclerView is absent.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class FragmentParkingPayRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Comes from R.id.parking_record_list_rv; the field name drops the _rv suffix.
   */
  @NonNull
  public final RecyclerView parkingRecordList;

  private FragmentParkingPayRecordListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView parkingRecordList) {
    this.rootLayout = rootLayout;
    this.parkingRecordList = parkingRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentParkingPayRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingPayRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_parking_pay_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingPayRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the exception after the block can name it.
      id = R.id.parking_record_list_rv;
      RecyclerView parkingRecordList = rootView.findViewById(id);
      if (parkingRecordList == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing RecyclerView is
      // reported before a wrong root type would raise ClassCastException.
      return new FragmentParkingPayRecordListBinding((LinearLayout) rootView, parkingRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
