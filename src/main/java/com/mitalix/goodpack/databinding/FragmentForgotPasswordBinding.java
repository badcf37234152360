/*
 * Gives typed access to the forgot-password layout: a submit Button, a result TextView and an
 * input EditText in a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves submit, successMsg and userName in that order. It builds the holder only when all three
 * exist, and otherwise throws with the first missing id's name.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Binding for fragment_forgot_password: the membership ID field, submit button and result text.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found first, so a layout lacking it fails before the text views are searched.
   */
  @NonNull
  public final Button submit;

  /**
   * Held like any other field; whether it is shown or hidden is not set here.
   */
  @NonNull
  public final TextView successMsg;

  /**
   * Its id is shared with the userName field of the add-operator form, but each binding searches
   * only within its own root.
   */
  @NonNull
  public final EditText userName;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button submit,
      @NonNull TextView successMsg, @NonNull EditText userName) {
    this.rootView = rootView;
    this.submit = submit;
    this.successMsg = successMsg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each search so the error path names the view that was absent.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.successMsg;
      // The generic result is cast on assignment, so a view with this id of another type throws
      // ClassCastException.
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout or the cast throws.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, submit, successMsg,
          userName);
    }
    // Reached only through a break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
