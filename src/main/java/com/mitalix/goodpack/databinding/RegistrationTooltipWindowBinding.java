/*
 * Binds the registration tooltip window layout: a LinearLayout root with a close TextView and a
 * text TextView. inflate builds the tree, and bind resolves both children, close_dialge first. A
 * binding is returned only when both children exist; otherwise bind throws.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class RegistrationTooltipWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialge;

  @NonNull
  public final TextView tooltipDialogeText;

  private RegistrationTooltipWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialge, @NonNull TextView tooltipDialogeText) {
    this.rootView = rootView;
    this.closeDialge = closeDialge;
    this.tooltipDialogeText = tooltipDialogeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so callers display this view rather than a fresh
    // inflation.
    return rootView;
  }

  @NonNull
  public static RegistrationTooltipWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationTooltipWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.registration_tooltip_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationTooltipWindowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // If close_dialge is absent, the text lookup never runs and the error names close_dialge.
      id = R.id.close_dialge;
      TextView closeDialge = ViewBindings.findChildViewById(rootView, id);
      if (closeDialge == null) {
        break missingId;
      }

      id = R.id.tooltip_dialoge_text;
      TextView tooltipDialogeText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDialogeText == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; both children are known non-null at
      // this point.
      return new RegistrationTooltipWindowBinding((LinearLayout) rootView, closeDialge,
          tooltipDialogeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
