/*
 * Gives typed access to the views of the second registration screen layout, which holds name,
 * address, city, zip code, country picker, phone fields, a tooltip icon and a save button. The
 * inflate methods load the layout, then bind looks up each required view by id. bind stops with a
 * NullPointerException naming the first id it cannot find. Only when all the views are present
 * does it build the binding through the private constructor. The logo bar is kept as a nested
 * binding over its own sub-tree.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

import pl.utkala.searchablespinner.SearchableSpinner;

/**
 * Each field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound to.
 */
public final class FragmentRegistrationScreenTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final EditText city;

  @NonNull
  public final SearchableSpinner countrySpinner;

  /**
   * Built from the logo_bar child through that layout's own binding, not looked up as a single
   * widget.
   */
  @NonNull
  public final LogoAppBarLayoutBinding logoBar;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView mobilePrefix;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView registrationTooltip;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText telephoneNumber;

  @NonNull
  public final EditText zipCode;

  /**
   * Reachable only through bind, which has already null-checked every view; the constructor just
   * stores them.
   */
  private FragmentRegistrationScreenTwoBinding(@NonNull FrameLayout rootView,
      @NonNull EditText address1, @NonNull EditText address2, @NonNull EditText city,
      @NonNull SearchableSpinner countrySpinner, @NonNull LogoAppBarLayoutBinding logoBar,
      @NonNull EditText mobileNumber, @NonNull TextView mobilePrefix, @NonNull EditText name,
      @NonNull ImageView registrationTooltip, @NonNull Button save,
      @NonNull EditText telephoneNumber, @NonNull EditText zipCode) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.countrySpinner = countrySpinner;
    this.logoBar = logoBar;
    this.mobileNumber = mobileNumber;
    this.mobilePrefix = mobilePrefix;
    this.name = name;
    this.registrationTooltip = registrationTooltip;
    this.save = save;
    this.telephoneNumber = telephoneNumber;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, which is the view a caller shows as this screen's
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationScreenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; if attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_registration_screen_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationScreenTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the throw below; id is updated before each
    // lookup, so the exception reports whichever view was missing.
    missingId: {
      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      SearchableSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.logo_bar;
      // Only the existence of logo_bar is checked here; the nested bind then checks that
      // sub-tree's children and throws by itself if one is absent.
      View logo_bar = ViewBindings.findChildViewById(rootView, id);
      if (logo_bar == null) {
        break missingId;
      }
      LogoAppBarLayoutBinding logoBar = LogoAppBarLayoutBinding.bind(logo_bar);

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_prefix;
      TextView mobilePrefix = ViewBindings.findChildViewById(rootView, id);
      if (mobilePrefix == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.registration_tooltip;
      ImageView registrationTooltip = ViewBindings.findChildViewById(rootView, id);
      if (registrationTooltip == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.telephoneNumber;
      EditText telephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumber == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a different root type fails here with a
      // ClassCastException even though every child was found.
      return new FragmentRegistrationScreenTwoBinding((FrameLayout) rootView, address1, address2,
          city, countrySpinner, logoBar, mobileNumber, mobilePrefix, name, registrationTooltip,
          save, telephoneNumber, zipCode);
    }
    // getResourceName turns the int id back into a readable package:type/entry name; for example,
    // a missing zipCode is reported with a name ending in ":id/zipCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
