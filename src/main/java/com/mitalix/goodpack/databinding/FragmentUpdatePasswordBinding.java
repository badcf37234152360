/*
 * Binds the fragment_update_password layout, whose root is a FrameLayout, to seven typed child
 * views, including two Buttons and an EditText. inflate builds the tree and hands its root to
 * bind. bind fetches each required id in turn, stops at the first null and throws naming it;
 * otherwise it builds the instance, whose references never change afterwards.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deactivate;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView userName;

  /**
   * Callable only from bind, which has already checked each argument for null, so the NonNull
   * marks on the public fields hold for every instance.
   */
  private FragmentUpdatePasswordBinding(@NonNull FrameLayout rootView, @NonNull Button deactivate,
      @NonNull TextView name, @NonNull EditText password, @NonNull LinearLayout pwdLayout,
      @NonNull TextView title, @NonNull Button update, @NonNull TextView userName) {
    this.rootView = rootView;
    this.deactivate = deactivate;
    this.name = name;
    this.password = password;
    this.pwdLayout = pwdLayout;
    this.title = title;
    this.update = update;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView with
   * NullPointerException, after the layout has already been inflated.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects; adding it to
    // parent is done separately just below.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First in the fixed order, so a tree lacking both deactivate and userName is reported as
      // lacking deactivate.
      id = R.id.deactivate;
      Button deactivate = ViewBindings.findChildViewById(rootView, id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pwd_layout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a tree with a different root type passes every
      // lookup and then fails with ClassCastException.
      return new FragmentUpdatePasswordBinding((FrameLayout) rootView, deactivate, name, password,
          pwdLayout, title, update, userName);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
