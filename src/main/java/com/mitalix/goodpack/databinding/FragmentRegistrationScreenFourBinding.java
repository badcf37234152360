/*
 * Binds the views of the fragment_registration_screen_four layout to typed fields, so callers can
 * reach them without their own id lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root to bind. bind
 * resolves eleven ids in a fixed order, one of them wrapped in a nested logo-bar binding. It
 * builds the holder only when every view is present and otherwise throws at the first gap. The
 * root must be a FrameLayout, because bind casts it.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentRegistrationScreenFourBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; callers reach it only through getRoot, which is what
   * ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView BankImagePreview;

  @NonNull
  public final TextView BchooseImage;

  @NonNull
  public final TextView OchooseImage;

  @NonNull
  public final ImageView OtherImagePreview;

  @NonNull
  public final LinearLayout bankImage;

  @NonNull
  public final LinearLayout downloadPDF;

  /**
   * Holds a nested binding rather than a raw view, so the included bar's own children are reached
   * through this object.
   */
  @NonNull
  public final LogoAppBarLayoutBinding logoBar;

  @NonNull
  public final LinearLayout otherImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox termsConditions;

  @NonNull
  public final ImageView uploadDoucmentTooltips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned once and never changes.
   */
  private FragmentRegistrationScreenFourBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView BankImagePreview, @NonNull TextView BchooseImage,
      @NonNull TextView OchooseImage, @NonNull ImageView OtherImagePreview,
      @NonNull LinearLayout bankImage, @NonNull LinearLayout downloadPDF,
      @NonNull LogoAppBarLayoutBinding logoBar, @NonNull LinearLayout otherImage,
      @NonNull Button saveButton, @NonNull CheckBox termsConditions,
      @NonNull ImageView uploadDoucmentTooltips) {
    this.rootView = rootView;
    this.BankImagePreview = BankImagePreview;
    this.BchooseImage = BchooseImage;
    this.OchooseImage = OchooseImage;
    this.OtherImagePreview = OtherImagePreview;
    this.bankImage = bankImage;
    this.downloadPDF = downloadPDF;
    this.logoBar = logoBar;
    this.otherImage = otherImage;
    this.saveButton = saveButton;
    this.termsConditions = termsConditions;
    this.uploadDoucmentTooltips = uploadDoucmentTooltips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationScreenFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationScreenFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and inflate returns the layout's own top view rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_registration_screen_four, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationScreenFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block with id still holding that view's id,
    // which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.BankImagePreview;
      ImageView BankImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (BankImagePreview == null) {
        break missingId;
      }

      id = R.id.BchooseImage;
      TextView BchooseImage = ViewBindings.findChildViewById(rootView, id);
      if (BchooseImage == null) {
        break missingId;
      }

      id = R.id.OchooseImage;
      TextView OchooseImage = ViewBindings.findChildViewById(rootView, id);
      if (OchooseImage == null) {
        break missingId;
      }

      id = R.id.OtherImagePreview;
      ImageView OtherImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (OtherImagePreview == null) {
        break missingId;
      }

      id = R.id.bank_image;
      LinearLayout bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.downloadPDF;
      LinearLayout downloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDF == null) {
        break missingId;
      }

      id = R.id.logo_bar;
      View logo_bar = ViewBindings.findChildViewById(rootView, id);
      if (logo_bar == null) {
        break missingId;
      }
      // Only the presence of logo_bar is checked here; its inner views are resolved by
      // LogoAppBarLayoutBinding.bind.
      LogoAppBarLayoutBinding logoBar = LogoAppBarLayoutBinding.bind(logo_bar);

      id = R.id.other_image;
      LinearLayout otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      CheckBox termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.upload_doucment_tooltips;
      ImageView uploadDoucmentTooltips = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoucmentTooltips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a FrameLayout.
      return new FragmentRegistrationScreenFourBinding((FrameLayout) rootView, BankImagePreview,
          BchooseImage, OchooseImage, OtherImagePreview, bankImage, downloadPDF, logoBar,
          otherImage, saveButton, termsConditions, uploadDoucmentTooltips);
    }
    // Example: if BchooseImage is absent, id still holds R.id.BchooseImage, getResourceName
    // returns a name of the form package:id/BchooseImage, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
