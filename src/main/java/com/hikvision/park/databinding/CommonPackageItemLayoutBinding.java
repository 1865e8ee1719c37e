/*
 * Wraps the common_package_item_layout, a layout consisting of a single CheckBox that is both the
 * root and the checkBox field. inflate builds it and calls bind, which rejects null and casts the
 * root.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class CommonPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same CheckBox as rootView; there are no child views to look up.
   */
  @NonNull
  public final CheckBox checkBox;

  private CommonPackageItemLayoutBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_package_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPackageItemLayoutBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise accept null and store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    CheckBox checkBox = (CheckBox) rootView;

    return new CommonPackageItemLayoutBinding((CheckBox) rootView, checkBox);
  }
}
