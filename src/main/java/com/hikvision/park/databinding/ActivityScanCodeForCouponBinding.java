/*
 * Holds references to the give button, the plate entry field and the plate keyboard from the
 * activity_scan_code_for_coupon layout, whose root must be a LinearLayout. inflate builds the
 * layout and passes its root to bind, which finds the three children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.common.widget.AdvancedEditText;
import com.hikvision.park.R;
import com.hikvision.park.common.widget.PlateKeyboardView;

public final class ActivityScanCodeForCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGive;

  @NonNull
  public final AdvancedEditText etPlate;

  @NonNull
  public final PlateKeyboardView keyboardView;

  /**
   * Only reachable through bind, which has already checked all three views for null.
   */
  private ActivityScanCodeForCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnGive,
      @NonNull AdvancedEditText etPlate, @NonNull PlateKeyboardView keyboardView) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.etPlate = etPlate;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeForCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityScanCodeForCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code_for_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeForCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookup order is btn_give, et_plate, keyboard_view; the first absent one is the id reported
    // in the exception below.
    missingId: {
      id = R.id.btn_give;
      Button btnGive = rootView.findViewById(id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.et_plate;
      AdvancedEditText etPlate = rootView.findViewById(id);
      if (etPlate == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PlateKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new ActivityScanCodeForCouponBinding((LinearLayout) rootView, btnGive, etPlate,
          keyboardView);
    }
    // Converts the id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
