/*
 * Binds the update_alert_dialog layout, a CardView root holding a text view and a button. inflate
 * creates the tree and defers to bind. bind finds textDialog and then updateAppBtn, and throws
 * with the resource name of the first one missing.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class UpdateAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textDialog;

  @NonNull
  public final AppCompatButton updateAppBtn;

  private UpdateAlertDialogBinding(@NonNull CardView rootView, @NonNull TextView textDialog,
      @NonNull AppCompatButton updateAppBtn) {
    this.rootView = rootView;
    this.textDialog = textDialog;
    this.updateAppBtn = updateAppBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the card's layout params without attaching it; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.update_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup: with textDialog present but update_app_btn
    // absent, the message names update_app_btn.
    missingId: {
      id = R.id.textDialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      id = R.id.update_app_btn;
      // If the view with this ID is not an AppCompatButton, the assignment throws
      // ClassCastException rather than yielding null.
      AppCompatButton updateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBtn == null) {
        break missingId;
      }

      return new UpdateAlertDialogBinding((CardView) rootView, textDialog, updateAppBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
