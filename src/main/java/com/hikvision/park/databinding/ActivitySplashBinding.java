/*
 * Keeps the five views of activity_splash, looked up once by id: an image view, a video view,
 * their two containers and a skip text. Both inflate variants end in bind. bind checks each id in
 * order, throws naming the first one that is missing, and casts the root to FrameLayout.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hikvision.park.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView adImage;

  @NonNull
  public final VideoView adVideo;

  @NonNull
  public final FrameLayout defaultContainer;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView adImage,
      @NonNull VideoView adVideo, @NonNull FrameLayout defaultContainer,
      @NonNull TextView skipButton, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adVideo = adVideo;
    this.defaultContainer = defaultContainer;
    this.skipButton = skipButton;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; the parent, when given, only supplies
    // layout params. Passing attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Records the id under test so the message after break missingId names the one not found, e.g.
    // video_container if the first four exist.
    int id;
    missingId: {
      id = R.id.ad_image;
      SimpleDraweeView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_video;
      VideoView adVideo = rootView.findViewById(id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.default_container;
      FrameLayout defaultContainer = rootView.findViewById(id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, adImage, adVideo, defaultContainer,
          skipButton, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
