/*
 * Binds the password change dialogue layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the three EditText inputs and the
 * submit Button by id and stores them with the root. Every field is final and set once, so a
 * binding always belongs to the single tree it was built from.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class PasswordChangeDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText RENewPWD;

  @NonNull
  public final EditText newPWD;

  @NonNull
  public final EditText oldPWD;

  @NonNull
  public final Button submitBtn;

  private PasswordChangeDialogueBinding(@NonNull LinearLayout rootView, @NonNull EditText RENewPWD,
      @NonNull EditText newPWD, @NonNull EditText oldPWD, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.RENewPWD = RENewPWD;
    this.newPWD = newPWD;
    this.oldPWD = oldPWD;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangeDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangeDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned view stays
    // the layout's own root; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.password_change_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangeDialogueBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup breaks out of this block at the first missing view, so only that id reaches the
    // error below.
    missingId: {
      id = R.id.RE_newPWD;
      EditText RENewPWD = ViewBindings.findChildViewById(rootView, id);
      if (RENewPWD == null) {
        break missingId;
      }

      id = R.id.newPWD;
      EditText newPWD = ViewBindings.findChildViewById(rootView, id);
      if (newPWD == null) {
        break missingId;
      }

      id = R.id.oldPWD;
      EditText oldPWD = ViewBindings.findChildViewById(rootView, id);
      if (oldPWD == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; it runs only after all four lookups
      // succeed.
      return new PasswordChangeDialogueBinding((LinearLayout) rootView, RENewPWD, newPWD, oldPWD,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
