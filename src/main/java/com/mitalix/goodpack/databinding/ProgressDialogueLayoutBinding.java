/*
 * Binds the progress dialogue layout, a RelativeLayout root holding one LottieAnimationView, so
 * callers reach the animation without their own id lookup. inflate builds the tree and passes it
 * to bind, which checks for the animation and fails with the view's resource name when it is
 * absent.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mitalix.goodpack.R;

public final class ProgressDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView noInternetAnimation;

  private ProgressDialogueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView noInternetAnimation) {
    this.rootView = rootView;
    this.noInternetAnimation = noInternetAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.progress_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogueLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, the lookup and error are written inline rather than in a
    // labeled block.
    LottieAnimationView noInternetAnimation = ViewBindings.findChildViewById(rootView, R.id.noInternetAnimation);
    if (noInternetAnimation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.noInternetAnimation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ProgressDialogueLayoutBinding((RelativeLayout) rootView, noInternetAnimation);
  }
}
