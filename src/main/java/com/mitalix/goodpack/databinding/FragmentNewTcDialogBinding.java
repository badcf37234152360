/*
 * Binds the fragment_new_tc_dialog layout, whose CardView root holds a download TextView, a
 * language Spinner, a submit LinearLayout and a CheckBox. inflate builds the view and passes it to
 * bind. bind constructs the instance only after all four IDs resolve, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

@SuppressWarnings("all")
public final class FragmentNewTcDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView downloadTerm;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final LinearLayout submitTerm;

  /**
   * tcBtn is typed as a CheckBox, so the layout element with the tc_btn ID must be a CheckBox or a
   * subclass of it.
   */
  @NonNull
  public final CheckBox tcBtn;

  private FragmentNewTcDialogBinding(@NonNull CardView rootView, @NonNull TextView downloadTerm,
      @NonNull Spinner languageSpinner, @NonNull LinearLayout submitTerm,
      @NonNull CheckBox tcBtn) {
    this.rootView = rootView;
    this.downloadTerm = downloadTerm;
    this.languageSpinner = languageSpinner;
    this.submitTerm = submitTerm;
    this.tcBtn = tcBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentNewTcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_tc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTcDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order download_term, languageSpinner, submit_term, tc_btn. For example, if
    // both submit_term and tc_btn are missing, only submit_term is reported.
    missingId: {
      id = R.id.download_term;
      TextView downloadTerm = ViewBindings.findChildViewById(rootView, id);
      if (downloadTerm == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.submit_term;
      LinearLayout submitTerm = ViewBindings.findChildViewById(rootView, id);
      if (submitTerm == null) {
        break missingId;
      }

      id = R.id.tc_btn;
      CheckBox tcBtn = ViewBindings.findChildViewById(rootView, id);
      if (tcBtn == null) {
        break missingId;
      }

      // The cast assumes the dialog layout root is a CardView; a different root type throws
      // ClassCastException here.
      return new FragmentNewTcDialogBinding((CardView) rootView, downloadTerm, languageSpinner,
          submitTerm, tcBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
