/*
 * Gives typed access to the logo app bar layout, whose root is an AppBarLayout with no child
 * fields. inflate passes the tree to bind, which only checks the root and casts it.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitalix.goodpack.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for logo_app_bar_layout, the logo bar included by the registration screens; it has no
 * child fields.
 */
public final class LogoAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  private LogoAppBarLayoutBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout params; the attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.logo_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoAppBarLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would dereference rootView, and casting null would
    // succeed. This check keeps a binding from ever holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppBarLayout.
    return new LogoAppBarLayoutBinding((AppBarLayout) rootView);
  }
}
