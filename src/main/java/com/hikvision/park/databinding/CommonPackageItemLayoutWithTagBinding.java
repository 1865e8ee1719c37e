/*
 * Wraps the common_package_item_layout_with_tag: a FrameLayout root, exposed also as container,
 * holding a CheckBox and a tag TextView found by id. inflate builds the layout and calls bind;
 * bind looks up the CheckBox, casts the root, then looks up the TextView, and throws a
 * NullPointerException naming the first missing id.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class CommonPackageItemLayoutWithTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbPackageItem;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTag;

  private CommonPackageItemLayoutWithTagBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbPackageItem, @NonNull FrameLayout container, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cbPackageItem = cbPackageItem;
    this.container = container;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPackageItemLayoutWithTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPackageItemLayoutWithTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_package_item_layout_with_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPackageItemLayoutWithTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // A missing child exits this block with its id set, which the exception below reports.
    missingId: {
      id = R.id.cb_package_item;
      CheckBox cbPackageItem = rootView.findViewById(id);
      if (cbPackageItem == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing cb_package_item is reported before any
      // type check, while a root that is not a FrameLayout throws ClassCastException before tv_tag
      // is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new CommonPackageItemLayoutWithTagBinding((FrameLayout) rootView, cbPackageItem,
          container, tvTag);
    }
    // Turns the missing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
