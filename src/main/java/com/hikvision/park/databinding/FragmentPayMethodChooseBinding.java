/*
 * Inflates fragment_pay_method_choose and keeps its one RecyclerView. There is no bind method, so
 * the binding exists only through inflate, which looks up recycler_view and throws naming it when
 * it is absent.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

/**
 * Binding for R.layout.fragment_pay_method_choose: the pay-method grid.
 */
public final class FragmentPayMethodChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPayMethodChooseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayMethodChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_method_choose, parent, false);
    // Adds the root by hand only when asked; passing attachToParent as true with a null parent
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.recycler_view)));
    }
    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new FragmentPayMethodChooseBinding((FrameLayout) root, recyclerView);
  }
}
