/*
 * Binds the views of the fragment_registration_screen_one layout to typed fields, including a
 * searchable spinner and an OTP input from outside libraries. Both inflate overloads end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind resolves twenty-five ids
 * in a fixed order and wraps the logo bar in its own nested binding. It builds the holder only
 * when every view is present; the first absent view ends the search with a NullPointerException
 * that names it. The root must be a FrameLayout, because bind casts it.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

import in.aabhasjindal.otptextview.OtpTextView;

import pl.utkala.searchablespinner.SearchableSpinner;

public final class FragmentRegistrationScreenOneBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; callers reach it only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout OTPLayout;

  @NonNull
  public final Spinner accountTypeSpinner;

  @NonNull
  public final LinearLayout address2Layout;

  @NonNull
  public final EditText address2Rom;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EditText addressRom;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final EditText cityRom;

  @NonNull
  public final LinearLayout countryLayout;

  /**
   * Typed as the library's SearchableSpinner, not the platform Spinner used for
   * accountTypeSpinner, so the layout must hold that exact class under country_spinner_rom or the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SearchableSpinner countrySpinnerRom;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Holds a nested binding for the included bar, not a raw view, so the bar's children are reached
   * through logoBar rather than through fields of this class.
   */
  @NonNull
  public final LogoAppBarLayoutBinding logoBar;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText nameRom;

  /**
   * Comes from the OtpTextView library, so the layout must declare that class under otp_view for
   * the typed lookup to succeed.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final LinearLayout postalLayout;

  @NonNull
  public final LinearLayout resendOTP;

  @NonNull
  public final Button romSubmitBtn;

  @NonNull
  public final LinearLayout romSubmitLayout;

  @NonNull
  public final Button sendOTPBtn;

  @NonNull
  public final LinearLayout sendOTPLayout;

  @NonNull
  public final EditText userName;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText zipCodeRom;

  /**
   * Private, so instances come only from bind once all twenty-five views are found; every field is
   * final, and the holder does not change after construction.
   */
  private FragmentRegistrationScreenOneBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout OTPLayout, @NonNull Spinner accountTypeSpinner,
      @NonNull LinearLayout address2Layout, @NonNull EditText address2Rom,
      @NonNull LinearLayout addressLayout, @NonNull EditText addressRom,
      @NonNull LinearLayout cityLayout, @NonNull EditText cityRom,
      @NonNull LinearLayout countryLayout, @NonNull SearchableSpinner countrySpinnerRom,
      @NonNull EditText emailID, @NonNull ImageView helpIcon,
      @NonNull LogoAppBarLayoutBinding logoBar, @NonNull LinearLayout nameLayout,
      @NonNull EditText nameRom, @NonNull OtpTextView otpView, @NonNull LinearLayout postalLayout,
      @NonNull LinearLayout resendOTP, @NonNull Button romSubmitBtn,
      @NonNull LinearLayout romSubmitLayout, @NonNull Button sendOTPBtn,
      @NonNull LinearLayout sendOTPLayout, @NonNull EditText userName, @NonNull Button verifyBtn,
      @NonNull EditText zipCodeRom) {
    this.rootView = rootView;
    this.OTPLayout = OTPLayout;
    this.accountTypeSpinner = accountTypeSpinner;
    this.address2Layout = address2Layout;
    this.address2Rom = address2Rom;
    this.addressLayout = addressLayout;
    this.addressRom = addressRom;
    this.cityLayout = cityLayout;
    this.cityRom = cityRom;
    this.countryLayout = countryLayout;
    this.countrySpinnerRom = countrySpinnerRom;
    this.emailID = emailID;
    this.helpIcon = helpIcon;
    this.logoBar = logoBar;
    this.nameLayout = nameLayout;
    this.nameRom = nameRom;
    this.otpView = otpView;
    this.postalLayout = postalLayout;
    this.resendOTP = resendOTP;
    this.romSubmitBtn = romSubmitBtn;
    this.romSubmitLayout = romSubmitLayout;
    this.sendOTPBtn = sendOTPBtn;
    this.sendOTPLayout = sendOTPLayout;
    this.userName = userName;
    this.verifyBtn = verifyBtn;
    this.zipCodeRom = zipCodeRom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and inflate returns the layout's own top view rather than the parent, which
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_registration_screen_one, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationScreenOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still set to that view's id, so
    // later lookups and the constructor call are skipped.
    missingId: {
      id = R.id.OTP_layout;
      LinearLayout OTPLayout = ViewBindings.findChildViewById(rootView, id);
      if (OTPLayout == null) {
        break missingId;
      }

      id = R.id.account_type_spinner;
      Spinner accountTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSpinner == null) {
        break missingId;
      }

      id = R.id.address2_layout;
      LinearLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.address2_rom;
      EditText address2Rom = ViewBindings.findChildViewById(rootView, id);
      if (address2Rom == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_rom;
      EditText addressRom = ViewBindings.findChildViewById(rootView, id);
      if (addressRom == null) {
        break missingId;
      }

      // Ids here mix camel case (cityLayout, postalLayout) with underscores (city_rom,
      // country_layout). Each must match the layout exactly, while the field names use camel case
      // throughout.
      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_rom;
      EditText cityRom = ViewBindings.findChildViewById(rootView, id);
      if (cityRom == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner_rom;
      // The typed lookup casts the found view to SearchableSpinner, so a different view class
      // under this id fails here rather than later.
      SearchableSpinner countrySpinnerRom = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerRom == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.logo_bar;
      View logo_bar = ViewBindings.findChildViewById(rootView, id);
      if (logo_bar == null) {
        break missingId;
      }
      // Only the presence of logo_bar is checked in this method; LogoAppBarLayoutBinding.bind
      // resolves the bar's own children.
      LogoAppBarLayoutBinding logoBar = LogoAppBarLayoutBinding.bind(logo_bar);

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_rom;
      EditText nameRom = ViewBindings.findChildViewById(rootView, id);
      if (nameRom == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The found view is used only as an OtpTextView reference; any setup of the OTP input is
      // left to the code that holds this binding.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.postalLayout;
      LinearLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      LinearLayout resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.romSubmitBtn;
      Button romSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (romSubmitBtn == null) {
        break missingId;
      }

      id = R.id.romSubmit_layout;
      LinearLayout romSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (romSubmitLayout == null) {
        break missingId;
      }

      id = R.id.sendOTPBtn;
      Button sendOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOTPBtn == null) {
        break missingId;
      }

      id = R.id.sendOTP_layout;
      LinearLayout sendOTPLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendOTPLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.zipCode_rom;
      EditText zipCodeRom = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeRom == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentRegistrationScreenOneBinding((FrameLayout) rootView, OTPLayout,
          accountTypeSpinner, address2Layout, address2Rom, addressLayout, addressRom, cityLayout,
          cityRom, countryLayout, countrySpinnerRom, emailID, helpIcon, logoBar, nameLayout,
          nameRom, otpView, postalLayout, resendOTP, romSubmitBtn, romSubmitLayout, sendOTPBtn,
          sendOTPLayout, userName, verifyBtn, zipCodeRom);
    }
    // Example: if verifyBtn is absent, id still holds R.id.verifyBtn, getResourceName yields a
    // name of the form package:id/verifyBtn, and the thrown message ends with that name. Views
    // listed after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
