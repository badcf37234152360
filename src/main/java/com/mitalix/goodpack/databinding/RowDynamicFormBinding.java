/*
 * Binds one row of a dynamic form with two input sections: an EditText with its title, asterisk
 * and container, and a SearchableSpinner with the same three companions. Both sections are
 * resolved on every bind, whichever one a row ends up using. bind requires all eight children and
 * reports the first absent one by resource name. The fields are public and final, set once in the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;
import com.mitalix.goodpack.ui.registration.spinnerclass.SearchableSpinner;

public final class RowDynamicFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextRv;

  @NonNull
  public final TextView spinnerAsterisk;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * A project SearchableSpinner, not a platform Spinner; the lookup below throws
   * ClassCastException if the layout puts a different view class under spinner_rv.
   */
  @NonNull
  public final SearchableSpinner spinnerRv;

  @NonNull
  public final TextView spinnerTitle;

  @NonNull
  public final TextView textviewAsterisk;

  @NonNull
  public final LinearLayout textviewLayout;

  @NonNull
  public final TextView textviewTitle;

  private RowDynamicFormBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextRv,
      @NonNull TextView spinnerAsterisk, @NonNull LinearLayout spinnerLayout,
      @NonNull SearchableSpinner spinnerRv, @NonNull TextView spinnerTitle,
      @NonNull TextView textviewAsterisk, @NonNull LinearLayout textviewLayout,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.edittextRv = edittextRv;
    this.spinnerAsterisk = spinnerAsterisk;
    this.spinnerLayout = spinnerLayout;
    this.spinnerRv = spinnerRv;
    this.spinnerTitle = spinnerTitle;
    this.textviewAsterisk = textviewAsterisk;
    this.textviewLayout = textviewLayout;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView below attaches the row and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDynamicFormBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups follow alphabetical field order. For example, if spinner_rv and textview_title were
    // both absent, spinner_rv is reported because it is checked first.
    missingId: {
      id = R.id.edittext_rv;
      EditText edittextRv = ViewBindings.findChildViewById(rootView, id);
      if (edittextRv == null) {
        break missingId;
      }

      id = R.id.spinner_asterisk;
      TextView spinnerAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAsterisk == null) {
        break missingId;
      }

      // spinnerLayout is the only id here written in camel case; the others use underscores, so
      // look for it under that exact name when editing the layout.
      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_rv;
      // The returned view is cast to SearchableSpinner at this assignment, so the type check
      // happens here rather than in the constructor.
      SearchableSpinner spinnerRv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRv == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.textview_asterisk;
      TextView textviewAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (textviewAsterisk == null) {
        break missingId;
      }

      id = R.id.textview_layout;
      LinearLayout textviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (textviewLayout == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root, cast to LinearLayout, and the eight non-null children form the binding, passed
      // in the same order as the constructor's parameters.
      return new RowDynamicFormBinding((LinearLayout) rootView, edittextRv, spinnerAsterisk,
          spinnerLayout, spinnerRv, spinnerTitle, textviewAsterisk, textviewLayout, textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
