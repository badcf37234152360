/*
 * Binds the fragment_registration_screen_five layout, a FrameLayout root holding one required
 * Button. inflate builds the view tree and bind looks the button up by id, throwing a
 * NullPointerException that names the id if it is absent.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentRegistrationScreenFiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button okBtn;

  /**
   * Private; bind is the only caller and passes a button already checked for null.
   */
  private FragmentRegistrationScreenFiveBinding(@NonNull FrameLayout rootView,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationScreenFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for LayoutParams, and attaching is done with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentRegistrationScreenFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_screen_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationScreenFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the button was found, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new FragmentRegistrationScreenFiveBinding((FrameLayout) rootView, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
