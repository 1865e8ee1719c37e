/*
 * Wraps the inflated common_package_view_more_layout_with_tag_space layout in a typed holder whose
 * root is a FrameLayout. Both inflate overloads end in bind, and bind can also be handed an
 * existing root directly.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class CommonPackageViewMoreLayoutWithTagSpaceBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private CommonPackageViewMoreLayoutWithTagSpaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonPackageViewMoreLayoutWithTagSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonPackageViewMoreLayoutWithTagSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it;
        // attachToParent false keeps it from adding the view, and the addView below attaches it
        // only when asked.
        View root = inflater.inflate(R.layout.common_package_view_more_layout_with_tag_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonPackageViewMoreLayoutWithTagSpaceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is itself the container, so both fields hold the same FrameLayout; a root of
        // any other type fails this cast with a ClassCastException.
        FrameLayout container = (FrameLayout) rootView;
        return new CommonPackageViewMoreLayoutWithTagSpaceBinding((FrameLayout) rootView, container);
    }
}
