/*
 * Binds the pre-dashboard layout: a ConstraintLayout root with seven TextViews and two Buttons.
 * The TextViews show account status, review status, company legal name, email, name and remarks,
 * plus textView2. Both inflate overloads build from R.layout.fragment_pre_dashboard and call bind,
 * which resolves the nine IDs in field order. The instance is built only when all nine are
 * present; otherwise a NullPointerException names the first ID not found.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

@SuppressWarnings("all")
public final class FragmentPreDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView companyLegalName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button profileDataUpdateBtn;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView reviewStatus;

  @NonNull
  public final Button supportBtn;

  /**
   * textView2 is required just like the named fields, so removing this ID from the layout makes
   * every bind fail.
   */
  @NonNull
  public final TextView textView2;

  private FragmentPreDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountStatus, @NonNull TextView companyLegalName, @NonNull TextView email,
      @NonNull TextView name, @NonNull Button profileDataUpdateBtn, @NonNull TextView remarks,
      @NonNull TextView reviewStatus, @NonNull Button supportBtn, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.companyLegalName = companyLegalName;
    this.email = email;
    this.name = name;
    this.profileDataUpdateBtn = profileDataUpdateBtn;
    this.remarks = remarks;
    this.reviewStatus = reviewStatus;
    this.supportBtn = supportBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentPreDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that only the explicit addView attaches the root. A null parent
    // combined with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_pre_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a chain of null checks into a single exit. Any break skips the
    // constructor and lands on the throw with id set to the failing lookup.
    missingId: {
      id = R.id.accountStatus;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.companyLegalName;
      TextView companyLegalName = ViewBindings.findChildViewById(rootView, id);
      if (companyLegalName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileDataUpdateBtn;
      // Both buttons are typed as Button, so the elements with these IDs must be Button instances
      // or subclasses; anything else throws ClassCastException here.
      Button profileDataUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileDataUpdateBtn == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.reviewStatus;
      TextView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      Button supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The constructor takes the nine views in the same order as the fields. The root is cast to
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new FragmentPreDashboardBinding((ConstraintLayout) rootView, accountStatus,
          companyLegalName, email, name, profileDataUpdateBtn, remarks, reviewStatus, supportBtn,
          textView2);
    }
    // Reached only through a break. For example, if reviewStatus is missing, the first six lookups
    // have succeeded and the message names reviewStatus, even when supportBtn or textView2 are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
