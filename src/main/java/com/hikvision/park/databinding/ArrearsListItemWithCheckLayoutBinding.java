/*
 * Wraps the arrears_list_item_with_check_layout, whose LinearLayout root also serves as the
 * container field, plus a FrameLayout and an ImageView found by id. inflate builds the layout and
 * calls bind; bind casts the root, then looks up the two children and throws a
 * NullPointerException naming the first one absent.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class ArrearsListItemWithCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, because the root itself is the container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout itemCheckLayout;

  @NonNull
  public final ImageView itemChkIv;

  private ArrearsListItemWithCheckLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout itemCheckLayout,
      @NonNull ImageView itemChkIv) {
    this.rootView = rootView;
    this.container = container;
    this.itemCheckLayout = itemCheckLayout;
    this.itemChkIv = itemChkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrearsListItemWithCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrearsListItemWithCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrears_list_item_with_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearsListItemWithCheckLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The root doubles as container, so no lookup is needed and this view can never be the
      // reported missing id; a root that is not a LinearLayout throws ClassCastException here,
      // before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // item_check_layout is checked before item_chk_iv, so it is the one named if both are
      // absent.
      id = R.id.item_check_layout;
      FrameLayout itemCheckLayout = rootView.findViewById(id);
      if (itemCheckLayout == null) {
        break missingId;
      }

      id = R.id.item_chk_iv;
      ImageView itemChkIv = rootView.findViewById(id);
      if (itemChkIv == null) {
        break missingId;
      }

      // rootView and container are the same reference, passed twice.
      return new ArrearsListItemWithCheckLayoutBinding((LinearLayout) rootView, container,
          itemCheckLayout, itemChkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
