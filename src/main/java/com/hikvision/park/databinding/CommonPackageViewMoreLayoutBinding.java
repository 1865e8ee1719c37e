/*
 * Wraps the common_package_view_more_layout, whose only view is a TextView that serves as both the
 * root and the viewMoreTv field. inflate builds it and calls bind, which rejects null and casts
 * the root.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class CommonPackageViewMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView.
   */
  @NonNull
  public final TextView viewMoreTv;

  private CommonPackageViewMoreLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView viewMoreTv) {
    this.rootView = rootView;
    this.viewMoreTv = viewMoreTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPackageViewMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPackageViewMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_package_view_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPackageViewMoreLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView viewMoreTv = (TextView) rootView;

    return new CommonPackageViewMoreLayoutBinding((TextView) rootView, viewMoreTv);
  }
}
