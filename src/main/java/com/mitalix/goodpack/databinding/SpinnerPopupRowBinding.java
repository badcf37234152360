/*
 * Wraps the spinner_popup_row layout, exposing its single item_spinner text view under a
 * LinearLayout root. inflate builds the view and hands it to bind, which either returns the
 * binding or throws naming the missing ID.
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

public final class SpinnerPopupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinner;

  private SpinnerPopupRowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSpinner) {
    this.rootView = rootView;
    this.itemSpinner = itemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a null parent combined with attachToParent true makes
    // the addView call throw.
    View root = inflater.inflate(R.layout.spinner_popup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPopupRowBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block; the lookup and its failure message use
    // R.id.item_spinner directly.
    TextView itemSpinner = ViewBindings.findChildViewById(rootView, R.id.item_spinner);
    if (itemSpinner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.item_spinner)));
    }

    // The root must be a LinearLayout, otherwise the cast throws.
    return new SpinnerPopupRowBinding((LinearLayout) rootView, itemSpinner);
  }
}
