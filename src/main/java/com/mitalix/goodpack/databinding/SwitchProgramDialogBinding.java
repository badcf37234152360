/*
 * Binds the switch_program_dialog layout, a CardView containing an image and two LinearLayouts,
 * noBtn and yesBtn. inflate creates the tree and calls bind. bind resolves the three children in
 * order and throws with the resource name of the first one that is absent.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class SwitchProgramDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView moreInfo;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final LinearLayout yesBtn;

  private SwitchProgramDialogBinding(@NonNull CardView rootView, @NonNull ImageView moreInfo,
      @NonNull LinearLayout noBtn, @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.moreInfo = moreInfo;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchProgramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchProgramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the card. Attaching is deferred to
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_program_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchProgramDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a missing no_btn with more_info present yields a message
    // naming no_btn.
    missingId: {
      id = R.id.more_info;
      ImageView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.no_btn;
      LinearLayout noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another top element throws
      // ClassCastException here.
      return new SwitchProgramDialogBinding((CardView) rootView, moreInfo, noBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
