/*
 * Binds the show_case_dialog layout, a RelativeLayout holding an image, a note text, a nested
 * RelativeLayout and back, next, skip and got controls. inflate creates the tree and calls bind.
 * bind resolves all seven children in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. The binding attaches no listeners and only stores references.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class ShowCaseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backGotBtn;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView gotBtn;

  @NonNull
  public final ImageView imagesShow;

  @NonNull
  public final ImageView nextGotBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView textNote;

  private ShowCaseDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backGotBtn,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView gotBtn, @NonNull ImageView imagesShow,
      @NonNull ImageView nextGotBtn, @NonNull TextView skipBtn, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.backGotBtn = backGotBtn;
    this.buttonLayout = buttonLayout;
    this.gotBtn = gotBtn;
    this.imagesShow = imagesShow;
    this.nextGotBtn = nextGotBtn;
    this.skipBtn = skipBtn;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params. Attaching waits for
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_case_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both got_btn and textNote are missing,
    // the exception names got_btn, because the block breaks at the first null and id still holds
    // that value.
    missingId: {
      id = R.id.back_got_btn;
      ImageView backGotBtn = ViewBindings.findChildViewById(rootView, id);
      if (backGotBtn == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      // The result is typed as RelativeLayout here, so the view with this ID must be one or the
      // assignment fails with ClassCastException.
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.got_btn;
      TextView gotBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotBtn == null) {
        break missingId;
      }

      id = R.id.imagesShow;
      ImageView imagesShow = ViewBindings.findChildViewById(rootView, id);
      if (imagesShow == null) {
        break missingId;
      }

      id = R.id.next_got_btn;
      ImageView nextGotBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextGotBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a RelativeLayout fails
      // here.
      return new ShowCaseDialogBinding((RelativeLayout) rootView, backGotBtn, buttonLayout, gotBtn,
          imagesShow, nextGotBtn, skipBtn, textNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
