/*
 * Connects the views of the third registration screen layout to typed, final fields so callers can
 * reach them without their own lookups. The inflate methods load the layout and hand its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent. When every view is found, bind passes them all to the private constructor, which only
 * stores them. The logo bar is wrapped in its own nested binding, and a missing view ends in a
 * NullPointerException that names its resource id.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

import pl.utkala.searchablespinner.SearchableSpinner;

/**
 * Holds the views of one inflated tree; every field is final, so a given instance always refers to
 * the same views it was bound to.
 */
public final class FragmentRegistrationScreenThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText BankAccountNumber;

  @NonNull
  public final EditText BankAddresss;

  @NonNull
  public final EditText BranchName;

  @NonNull
  public final LinearLayout DynamicProcessBtn;

  @NonNull
  public final Button DynamicsaveBtn;

  @NonNull
  public final EditText IbanNumbers;

  @NonNull
  public final EditText abaNumbers;

  @NonNull
  public final TextView bChooseImage;

  @NonNull
  public final ImageView bankAccountDetailsTooltips;

  @NonNull
  public final Spinner bankAccountTypeSpinner;

  @NonNull
  public final LinearLayout bankImage;

  @NonNull
  public final ImageView bankImagePreview;

  @NonNull
  public final TextView bankInfoView;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText bics;

  @NonNull
  public final LinearLayout country;

  @NonNull
  public final SearchableSpinner dBankCountrySpinner;

  @NonNull
  public final TextView dCurrencys;

  @NonNull
  public final LinearLayout dynamicFormLayout;

  @NonNull
  public final RecyclerView dynamicformRv;

  @NonNull
  public final EditText edittextRv;

  /**
   * A nested binding rather than a view: it is built from the child with id logo_bar, and its own
   * fields reach into that sub-tree.
   */
  @NonNull
  public final LogoAppBarLayoutBinding logoBar;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final LinearLayout savedProcessBtn;

  @NonNull
  public final RelativeLayout skipBtn;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final LinearLayout staticformLayout;

  /**
   * Private, so instances come only from bind; it does no checking and relies on bind having
   * rejected every null beforehand.
   */
  private FragmentRegistrationScreenThreeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText BankAccountNumber, @NonNull EditText BankAddresss,
      @NonNull EditText BranchName, @NonNull LinearLayout DynamicProcessBtn,
      @NonNull Button DynamicsaveBtn, @NonNull EditText IbanNumbers, @NonNull EditText abaNumbers,
      @NonNull TextView bChooseImage, @NonNull ImageView bankAccountDetailsTooltips,
      @NonNull Spinner bankAccountTypeSpinner, @NonNull LinearLayout bankImage,
      @NonNull ImageView bankImagePreview, @NonNull TextView bankInfoView,
      @NonNull EditText bankName, @NonNull EditText bics, @NonNull LinearLayout country,
      @NonNull SearchableSpinner dBankCountrySpinner, @NonNull TextView dCurrencys,
      @NonNull LinearLayout dynamicFormLayout, @NonNull RecyclerView dynamicformRv,
      @NonNull EditText edittextRv, @NonNull LogoAppBarLayoutBinding logoBar,
      @NonNull Button saveBtn, @NonNull LinearLayout savedProcessBtn, @NonNull RelativeLayout skipBtn,
      @NonNull LinearLayout skipLayout, @NonNull LinearLayout staticformLayout) {
    this.rootView = rootView;
    this.BankAccountNumber = BankAccountNumber;
    this.BankAddresss = BankAddresss;
    this.BranchName = BranchName;
    this.DynamicProcessBtn = DynamicProcessBtn;
    this.DynamicsaveBtn = DynamicsaveBtn;
    this.IbanNumbers = IbanNumbers;
    this.abaNumbers = abaNumbers;
    this.bChooseImage = bChooseImage;
    this.bankAccountDetailsTooltips = bankAccountDetailsTooltips;
    this.bankAccountTypeSpinner = bankAccountTypeSpinner;
    this.bankImage = bankImage;
    this.bankImagePreview = bankImagePreview;
    this.bankInfoView = bankInfoView;
    this.bankName = bankName;
    this.bics = bics;
    this.country = country;
    this.dBankCountrySpinner = dBankCountrySpinner;
    this.dCurrencys = dCurrencys;
    this.dynamicFormLayout = dynamicFormLayout;
    this.dynamicformRv = dynamicformRv;
    this.edittextRv = edittextRv;
    this.logoBar = logoBar;
    this.saveBtn = saveBtn;
    this.savedProcessBtn = savedProcessBtn;
    this.skipBtn = skipBtn;
    this.skipLayout = skipLayout;
    this.staticformLayout = staticformLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, the same object on every call; this is the view
    // that holds every other field below it.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationScreenThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout parameters
    // and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationScreenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is requested, because inflate with
    // true would return the parent instead of the layout root that bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_registration_screen_three, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationScreenThreeBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still holds the id that failed
    // and the message below can name that view.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw; only a run where every view is found reaches the constructor.
    missingId: {
      id = R.id.BankAccountNumber;
      // findChildViewById searches the views below rootView and returns null when nothing carries
      // the id. Lookups run in the order written, so when two views are missing only the first one
      // is reported.
      EditText BankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (BankAccountNumber == null) {
        break missingId;
      }

      id = R.id.BankAddresss;
      EditText BankAddresss = ViewBindings.findChildViewById(rootView, id);
      if (BankAddresss == null) {
        break missingId;
      }

      id = R.id.BranchName;
      EditText BranchName = ViewBindings.findChildViewById(rootView, id);
      if (BranchName == null) {
        break missingId;
      }

      id = R.id.Dynamic_processBtn;
      LinearLayout DynamicProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (DynamicProcessBtn == null) {
        break missingId;
      }

      id = R.id.DynamicsaveBtn;
      Button DynamicsaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (DynamicsaveBtn == null) {
        break missingId;
      }

      id = R.id.IbanNumbers;
      EditText IbanNumbers = ViewBindings.findChildViewById(rootView, id);
      if (IbanNumbers == null) {
        break missingId;
      }

      id = R.id.abaNumbers;
      EditText abaNumbers = ViewBindings.findChildViewById(rootView, id);
      if (abaNumbers == null) {
        break missingId;
      }

      id = R.id.bChooseImage;
      TextView bChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (bChooseImage == null) {
        break missingId;
      }

      id = R.id.bank_account_details_tooltips;
      ImageView bankAccountDetailsTooltips = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountDetailsTooltips == null) {
        break missingId;
      }

      id = R.id.bankAccountTypeSpinner;
      Spinner bankAccountTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeSpinner == null) {
        break missingId;
      }

      id = R.id.bank_image;
      LinearLayout bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankImagePreview;
      ImageView bankImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (bankImagePreview == null) {
        break missingId;
      }

      id = R.id.bankInfo_view;
      TextView bankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoView == null) {
        break missingId;
      }

      id = R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bics;
      EditText bics = ViewBindings.findChildViewById(rootView, id);
      if (bics == null) {
        break missingId;
      }

      id = R.id.country;
      LinearLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.d_BankCountrySpinner;
      SearchableSpinner dBankCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (dBankCountrySpinner == null) {
        break missingId;
      }

      id = R.id.d_currencys;
      TextView dCurrencys = ViewBindings.findChildViewById(rootView, id);
      if (dCurrencys == null) {
        break missingId;
      }

      id = R.id.dynamicForm_layout;
      LinearLayout dynamicFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormLayout == null) {
        break missingId;
      }

      id = R.id.dynamicform_rv;
      RecyclerView dynamicformRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicformRv == null) {
        break missingId;
      }

      id = R.id.edittext_rv;
      EditText edittextRv = ViewBindings.findChildViewById(rootView, id);
      if (edittextRv == null) {
        break missingId;
      }

      id = R.id.logo_bar;
      // Fetched as a plain View because LogoAppBarLayoutBinding.bind does the typed lookups; only
      // the presence of logo_bar itself is checked here.
      View logo_bar = ViewBindings.findChildViewById(rootView, id);
      if (logo_bar == null) {
        break missingId;
      }
      // If the logo bar's own children are incomplete, that nested bind fails on its own, outside
      // this labelled block.
      LogoAppBarLayoutBinding logoBar = LogoAppBarLayoutBinding.bind(logo_bar);

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saved_processBtn;
      LinearLayout savedProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedProcessBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      RelativeLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.staticform_layout;
      LinearLayout staticformLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticformLayout == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null, matching the @NonNull fields.
      return new FragmentRegistrationScreenThreeBinding((FrameLayout) rootView, BankAccountNumber,
          BankAddresss, BranchName, DynamicProcessBtn, DynamicsaveBtn, IbanNumbers, abaNumbers,
          bChooseImage, bankAccountDetailsTooltips, bankAccountTypeSpinner, bankImage,
          bankImagePreview, bankInfoView, bankName, bics, country, dBankCountrySpinner, dCurrencys,
          dynamicFormLayout, dynamicformRv, edittextRv, logoBar, saveBtn, savedProcessBtn, skipBtn,
          skipLayout, staticformLayout);
    }
    // getResourceName gives the full package:type/entry form; for example, when bics is missing,
    // id holds R.id.bics and the message ends in the package name followed by ":id/bics".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with some views left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
