/*
 * Gives typed access to the registration layout. The layout has no child fields, so bind only
 * checks the root and casts it to FrameLayout.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitalix.goodpack.R;

/**
 * Binding for activity_registration, whose only content is the registration nav host.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityRegistrationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. A null root would pass the
    // cast and give a binding whose getRoot returns null, so it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRegistrationBinding((FrameLayout) rootView);
  }
}
