/*
 * Binds the login layout to typed fields. The layout comes from inflating R.layout.fragment_login
 * or from a root that was already inflated, and six required child views are exposed beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which checks each ID in a fixed order
 * and stops at the first one it cannot find. A layout change that drops or renames one of these
 * IDs therefore fails when binding, naming the resource, instead of leaving a null field behind.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

@SuppressWarnings("all")
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout signup;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userTitle;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPassword, @NonNull LinearLayout login, @NonNull EditText password,
      @NonNull LinearLayout signup, @NonNull EditText userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
    this.signup = signup;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root gets its layout params
    // from parent while the add is done explicitly below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. The success path returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signup;
      LinearLayout signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userTitle;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, forgotPassword, login, password,
          signup, userName, userTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. If
    // the password EditText is absent, forgotPassword and login have already resolved and the
    // message names the password ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
