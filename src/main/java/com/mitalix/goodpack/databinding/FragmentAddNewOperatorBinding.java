/*
 * Gives typed access to the add-operator form: a create Button and three EditText fields in a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the views in
 * alphabetical order of their ids: createBtn, name, password, userName. It stops at the first one
 * absent, so at most one missing id is ever reported, even if several are gone. The holder is
 * built only after all four resolve.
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

/**
 * Binding for fragment_add_new_operator: the operator form and its create button.
 */
public final class FragmentAddNewOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found first in bind, so a layout without it fails before any text field is checked.
   */
  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText name;

  /**
   * An EditText like the others. Any input type or masking comes from the layout, not from this
   * binding.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText userName;

  private FragmentAddNewOperatorBinding(@NonNull LinearLayout rootView, @NonNull Button createBtn,
      @NonNull EditText name, @NonNull EditText password, @NonNull EditText userName) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.name = name;
    this.password = password;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout params. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_new_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before each search lets the shared failure path name the view that was not
      // found.
      id = R.id.createBtn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.name;
      // Assignment casts the generic lookup result, so a view with this id of a different class
      // throws ClassCastException instead of breaking out.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every field is known to be non-null here. The root cast throws if the layout root is not a
      // LinearLayout.
      return new FragmentAddNewOperatorBinding((LinearLayout) rootView, createBtn, name, password,
          userName);
    }
    // For example, if only password is absent, id still holds R.id.password and the message ends
    // with id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
