/*
 * Binds the views of the fragment_dashboard layout to typed fields, so callers reach each view
 * without doing their own id lookups. Both inflate overloads inflate the layout and then end in
 * bind, or a caller can pass an already inflated root to bind directly. bind looks up all 65 views
 * below the root in a fixed order inside one labelled block. It leaves at the first id that finds
 * nothing and throws with that id's resource name. Only when every lookup succeeds does it cast
 * the root to ConstraintLayout and pass all views to the private constructor, so a binding never
 * exists with a null field.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mitalix.goodpack.R;

/**
 * Holds one reference per bound view plus the layout root. Every field is final and set once in
 * the constructor, so the binding keeps pointing at the same view objects for as long as it lives,
 * even if those views are later removed from the hierarchy.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object that was passed to bind, only cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its view id in camel case with underscores dropped, so
   * achieved comes from id achieved and campaignImage, further down, comes from campaign_Image;
   * search for the id form when tracing a field back to the layout.
   */
  @NonNull
  public final TextView achieved;

  @NonNull
  public final CardView campaignCard;

  @NonNull
  public final LinearLayout campaignCardLayout;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final ImageView campaignImageArrow;

  @NonNull
  public final RelativeLayout cardDollarView;

  @NonNull
  public final RelativeLayout cardDollarView2;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView damage;

  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final LinearLayout dotContainer1;

  @NonNull
  public final LinearLayout earningLayouts;

  @NonNull
  public final LinearLayout grsDashContent;

  @NonNull
  public final CardView handheldScannerCard;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView membershipId;

  @NonNull
  public final TextView missed;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView noPromotion;

  @NonNull
  public final TextView opportunities;

  /**
   * Typed as ViewPager2 because bind assigns the lookup result to a ViewPager2 local; if the
   * layout gave this id to a view of another class, that assignment would fail with a
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final ViewPager2 promotionViewpager;

  /**
   * The id keeps the same spelling, qustion_mark1, so search for that form when looking for this
   * view in the layout.
   */
  @NonNull
  public final ImageView qustionMark1;

  @NonNull
  public final ImageView qustionMark2;

  @NonNull
  public final ImageView qustionMark3;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * bind finds radioGroup, radio1 and radio2 each by its own id anywhere below the root, so
   * nothing here checks which group the two buttons sit in.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView returnScan;

  @NonNull
  public final RelativeLayout romCardDollarView;

  @NonNull
  public final RelativeLayout romCardDollarView2;

  @NonNull
  public final RelativeLayout romCardDollarView3;

  @NonNull
  public final RelativeLayout romCardDollarView4;

  /**
   * Comes from id rom_damageContainer; although the name ends in Container, bind assigns it to a
   * TextView, so the view with that id has to be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView romDamageContainer;

  @NonNull
  public final LinearLayout romDashContent;

  @NonNull
  public final CardView romHandheldScannerCard;

  @NonNull
  public final CardView romLearnMore;

  @NonNull
  public final TextView romMembershipId;

  @NonNull
  public final TextView romName;

  @NonNull
  public final ImageView romNoPromotion;

  @NonNull
  public final TextView romOpportunities;

  @NonNull
  public final ViewPager2 romPromoViewpager;

  @NonNull
  public final ImageView romQustionMark1;

  @NonNull
  public final ImageView romQustionMark2;

  @NonNull
  public final ImageView romQustionMark3;

  @NonNull
  public final ImageView romQustionMark4;

  @NonNull
  public final CardView romReturnByQuantity;

  @NonNull
  public final CardView romReturnByScan;

  @NonNull
  public final TextView romReturnedContainer;

  @NonNull
  public final TextView romReturnedScannedContainer;

  @NonNull
  public final CardView romSupport;

  @NonNull
  public final CardView scanHistory;

  @NonNull
  public final LinearLayout scanHistoryContainerLayout;

  /**
   * Paired with scanHistoryContainerLayout: both ids, with and without the _operator suffix, must
   * be present, since bind stops at the first one that is absent.
   */
  @NonNull
  public final LinearLayout scanHistoryContainerLayoutOperator;

  /**
   * Comes from id scanHistory_operator, which mixes camel case and an underscore; the field drops
   * the underscore and capitalises the letter after it.
   */
  @NonNull
  public final CardView scanHistoryOperator;

  @NonNull
  public final CardView scanLayout;

  @NonNull
  public final CardView scanLayoutOperator;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView totalNominal;

  @NonNull
  public final LinearLayout totalNominalRedeemableLayout;

  @NonNull
  public final TextView totalRedeemable;

  @NonNull
  public final CardView transactionHistory;

  @NonNull
  public final LinearLayout transactionWhatsnewLayout;

  @NonNull
  public final CardView tutorialCard;

  @NonNull
  public final CardView whatsNew;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; it only stores each argument in the field of the same name.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView achieved,
      @NonNull CardView campaignCard, @NonNull LinearLayout campaignCardLayout,
      @NonNull ImageView campaignImage, @NonNull ImageView campaignImageArrow,
      @NonNull RelativeLayout cardDollarView, @NonNull RelativeLayout cardDollarView2,
      @NonNull TextView companyName, @NonNull TextView damage, @NonNull LinearLayout dotContainer,
      @NonNull LinearLayout dotContainer1, @NonNull LinearLayout earningLayouts,
      @NonNull LinearLayout grsDashContent, @NonNull CardView handheldScannerCard,
      @NonNull TextView location, @NonNull TextView membershipId, @NonNull TextView missed,
      @NonNull TextView name, @NonNull ImageView noPromotion, @NonNull TextView opportunities,
      @NonNull ViewPager2 promotionViewpager, @NonNull ImageView qustionMark1,
      @NonNull ImageView qustionMark2, @NonNull ImageView qustionMark3, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup, @NonNull TextView returnScan,
      @NonNull RelativeLayout romCardDollarView, @NonNull RelativeLayout romCardDollarView2,
      @NonNull RelativeLayout romCardDollarView3, @NonNull RelativeLayout romCardDollarView4,
      @NonNull TextView romDamageContainer, @NonNull LinearLayout romDashContent,
      @NonNull CardView romHandheldScannerCard, @NonNull CardView romLearnMore,
      @NonNull TextView romMembershipId, @NonNull TextView romName,
      @NonNull ImageView romNoPromotion, @NonNull TextView romOpportunities,
      @NonNull ViewPager2 romPromoViewpager, @NonNull ImageView romQustionMark1,
      @NonNull ImageView romQustionMark2, @NonNull ImageView romQustionMark3,
      @NonNull ImageView romQustionMark4, @NonNull CardView romReturnByQuantity,
      @NonNull CardView romReturnByScan, @NonNull TextView romReturnedContainer,
      @NonNull TextView romReturnedScannedContainer, @NonNull CardView romSupport,
      @NonNull CardView scanHistory, @NonNull LinearLayout scanHistoryContainerLayout,
      @NonNull LinearLayout scanHistoryContainerLayoutOperator,
      @NonNull CardView scanHistoryOperator, @NonNull CardView scanLayout,
      @NonNull CardView scanLayoutOperator, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView totalNominal,
      @NonNull LinearLayout totalNominalRedeemableLayout, @NonNull TextView totalRedeemable,
      @NonNull CardView transactionHistory, @NonNull LinearLayout transactionWhatsnewLayout,
      @NonNull CardView tutorialCard, @NonNull CardView whatsNew) {
    this.rootView = rootView;
    this.achieved = achieved;
    this.campaignCard = campaignCard;
    this.campaignCardLayout = campaignCardLayout;
    this.campaignImage = campaignImage;
    this.campaignImageArrow = campaignImageArrow;
    this.cardDollarView = cardDollarView;
    this.cardDollarView2 = cardDollarView2;
    this.companyName = companyName;
    this.damage = damage;
    this.dotContainer = dotContainer;
    this.dotContainer1 = dotContainer1;
    this.earningLayouts = earningLayouts;
    this.grsDashContent = grsDashContent;
    this.handheldScannerCard = handheldScannerCard;
    this.location = location;
    this.membershipId = membershipId;
    this.missed = missed;
    this.name = name;
    this.noPromotion = noPromotion;
    this.opportunities = opportunities;
    this.promotionViewpager = promotionViewpager;
    this.qustionMark1 = qustionMark1;
    this.qustionMark2 = qustionMark2;
    this.qustionMark3 = qustionMark3;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.returnScan = returnScan;
    this.romCardDollarView = romCardDollarView;
    this.romCardDollarView2 = romCardDollarView2;
    this.romCardDollarView3 = romCardDollarView3;
    this.romCardDollarView4 = romCardDollarView4;
    this.romDamageContainer = romDamageContainer;
    this.romDashContent = romDashContent;
    this.romHandheldScannerCard = romHandheldScannerCard;
    this.romLearnMore = romLearnMore;
    this.romMembershipId = romMembershipId;
    this.romName = romName;
    this.romNoPromotion = romNoPromotion;
    this.romOpportunities = romOpportunities;
    this.romPromoViewpager = romPromoViewpager;
    this.romQustionMark1 = romQustionMark1;
    this.romQustionMark2 = romQustionMark2;
    this.romQustionMark3 = romQustionMark3;
    this.romQustionMark4 = romQustionMark4;
    this.romReturnByQuantity = romReturnByQuantity;
    this.romReturnByScan = romReturnByScan;
    this.romReturnedContainer = romReturnedContainer;
    this.romReturnedScannedContainer = romReturnedScannedContainer;
    this.romSupport = romSupport;
    this.scanHistory = scanHistory;
    this.scanHistoryContainerLayout = scanHistoryContainerLayout;
    this.scanHistoryContainerLayoutOperator = scanHistoryContainerLayoutOperator;
    this.scanHistoryOperator = scanHistoryOperator;
    this.scanLayout = scanLayout;
    this.scanLayoutOperator = scanLayoutOperator;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.totalNominal = totalNominal;
    this.totalNominalRedeemableLayout = totalNominalRedeemableLayout;
    this.totalRedeemable = totalRedeemable;
    this.transactionHistory = transactionHistory;
    this.transactionWhatsnewLayout = transactionWhatsnewLayout;
    this.tutorialCard = tutorialCard;
    this.whatsNew = whatsNew;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting it themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and its layout_width and
   * layout_height are not resolved against any container; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false keeps the three-argument overload away from its addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the new root even when attachToParent is false; parent
   * may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, because LayoutInflater.inflate returns the parent
    // instead of the new view when it attaches itself, and bind needs the layout's own root to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a view turns out to be missing, the exception is
      // thrown with the root already added as the last child of parent.
      parent.addView(root);
    }
    // On a missing view, the exception from bind propagates from here and no binding is returned.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. rootView must be the ConstraintLayout
   * root itself and not a container holding it: lookups in such a container could still succeed,
   * but the cast at the end would fail.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed; each step sets it before searching.
    int id;
    // Labelled block used as an early exit: every failed lookup breaks out to the exception below,
    // while the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.achieved;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it; the result takes the type of the local it is assigned to. If two views below the
      // root share an id, whichever the search reaches first is bound.
      TextView achieved = ViewBindings.findChildViewById(rootView, id);
      if (achieved == null) {
        break missingId;
      }

      id = R.id.campaignCard;
      CardView campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }

      id = R.id.campaignCardLayout;
      LinearLayout campaignCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardLayout == null) {
        break missingId;
      }

      // The order of these lookups decides which id an error reports: if both campaign_Image and
      // card_dollar_view were absent, the message would name campaign_Image, since the block
      // breaks there and never reaches the later check.
      id = R.id.campaign_Image;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaign_Image_arrow;
      ImageView campaignImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageArrow == null) {
        break missingId;
      }

      id = R.id.card_dollar_view;
      RelativeLayout cardDollarView = ViewBindings.findChildViewById(rootView, id);
      if (cardDollarView == null) {
        break missingId;
      }

      id = R.id.card_dollar_view2;
      RelativeLayout cardDollarView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardDollarView2 == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.damage;
      TextView damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.dotContainer;
      LinearLayout dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      id = R.id.dotContainer1;
      LinearLayout dotContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer1 == null) {
        break missingId;
      }

      id = R.id.earningLayouts;
      LinearLayout earningLayouts = ViewBindings.findChildViewById(rootView, id);
      if (earningLayouts == null) {
        break missingId;
      }

      // grs_dash_content and rom_dash_content further down are both required; a layout carrying
      // only one of them fails bind at the other, whatever is visible at run time.
      id = R.id.grs_dash_content;
      LinearLayout grsDashContent = ViewBindings.findChildViewById(rootView, id);
      if (grsDashContent == null) {
        break missingId;
      }

      id = R.id.handheld_scanner_card;
      CardView handheldScannerCard = ViewBindings.findChildViewById(rootView, id);
      if (handheldScannerCard == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.membershipId;
      TextView membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.missed;
      TextView missed = ViewBindings.findChildViewById(rootView, id);
      if (missed == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noPromotion;
      ImageView noPromotion = ViewBindings.findChildViewById(rootView, id);
      if (noPromotion == null) {
        break missingId;
      }

      id = R.id.opportunities;
      TextView opportunities = ViewBindings.findChildViewById(rootView, id);
      if (opportunities == null) {
        break missingId;
      }

      id = R.id.promotionViewpager;
      ViewPager2 promotionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewpager == null) {
        break missingId;
      }

      id = R.id.qustion_mark1;
      ImageView qustionMark1 = ViewBindings.findChildViewById(rootView, id);
      if (qustionMark1 == null) {
        break missingId;
      }

      id = R.id.qustion_mark2;
      ImageView qustionMark2 = ViewBindings.findChildViewById(rootView, id);
      if (qustionMark2 == null) {
        break missingId;
      }

      id = R.id.qustion_mark3;
      ImageView qustionMark3 = ViewBindings.findChildViewById(rootView, id);
      if (qustionMark3 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.returnScan;
      TextView returnScan = ViewBindings.findChildViewById(rootView, id);
      if (returnScan == null) {
        break missingId;
      }

      // The first of the four ids has no number and the others carry 2, 3 and 4; with views 2 and
      // 4 both missing, the message names rom_card_dollar_view2 because it is checked first.
      id = R.id.rom_card_dollar_view;
      RelativeLayout romCardDollarView = ViewBindings.findChildViewById(rootView, id);
      if (romCardDollarView == null) {
        break missingId;
      }

      id = R.id.rom_card_dollar_view2;
      RelativeLayout romCardDollarView2 = ViewBindings.findChildViewById(rootView, id);
      if (romCardDollarView2 == null) {
        break missingId;
      }

      id = R.id.rom_card_dollar_view3;
      RelativeLayout romCardDollarView3 = ViewBindings.findChildViewById(rootView, id);
      if (romCardDollarView3 == null) {
        break missingId;
      }

      id = R.id.rom_card_dollar_view4;
      RelativeLayout romCardDollarView4 = ViewBindings.findChildViewById(rootView, id);
      if (romCardDollarView4 == null) {
        break missingId;
      }

      id = R.id.rom_damageContainer;
      TextView romDamageContainer = ViewBindings.findChildViewById(rootView, id);
      if (romDamageContainer == null) {
        break missingId;
      }

      id = R.id.rom_dash_content;
      LinearLayout romDashContent = ViewBindings.findChildViewById(rootView, id);
      if (romDashContent == null) {
        break missingId;
      }

      id = R.id.rom_handheld_scanner_card;
      CardView romHandheldScannerCard = ViewBindings.findChildViewById(rootView, id);
      if (romHandheldScannerCard == null) {
        break missingId;
      }

      id = R.id.rom_learn_more;
      CardView romLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (romLearnMore == null) {
        break missingId;
      }

      id = R.id.rom_membershipId;
      TextView romMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (romMembershipId == null) {
        break missingId;
      }

      id = R.id.rom_name;
      TextView romName = ViewBindings.findChildViewById(rootView, id);
      if (romName == null) {
        break missingId;
      }

      id = R.id.rom_noPromotion;
      ImageView romNoPromotion = ViewBindings.findChildViewById(rootView, id);
      if (romNoPromotion == null) {
        break missingId;
      }

      id = R.id.rom_opportunities;
      TextView romOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (romOpportunities == null) {
        break missingId;
      }

      id = R.id.rom_promoViewpager;
      ViewPager2 romPromoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (romPromoViewpager == null) {
        break missingId;
      }

      id = R.id.rom_qustion_mark1;
      ImageView romQustionMark1 = ViewBindings.findChildViewById(rootView, id);
      if (romQustionMark1 == null) {
        break missingId;
      }

      id = R.id.rom_qustion_mark2;
      ImageView romQustionMark2 = ViewBindings.findChildViewById(rootView, id);
      if (romQustionMark2 == null) {
        break missingId;
      }

      id = R.id.rom_qustion_mark3;
      ImageView romQustionMark3 = ViewBindings.findChildViewById(rootView, id);
      if (romQustionMark3 == null) {
        break missingId;
      }

      id = R.id.rom_qustion_mark4;
      ImageView romQustionMark4 = ViewBindings.findChildViewById(rootView, id);
      if (romQustionMark4 == null) {
        break missingId;
      }

      id = R.id.rom_return_by_quantity;
      CardView romReturnByQuantity = ViewBindings.findChildViewById(rootView, id);
      if (romReturnByQuantity == null) {
        break missingId;
      }

      id = R.id.rom_return_by_scan;
      CardView romReturnByScan = ViewBindings.findChildViewById(rootView, id);
      if (romReturnByScan == null) {
        break missingId;
      }

      id = R.id.rom_returnedContainer;
      TextView romReturnedContainer = ViewBindings.findChildViewById(rootView, id);
      if (romReturnedContainer == null) {
        break missingId;
      }

      id = R.id.rom_returned_scannedContainer;
      TextView romReturnedScannedContainer = ViewBindings.findChildViewById(rootView, id);
      if (romReturnedScannedContainer == null) {
        break missingId;
      }

      id = R.id.rom_support;
      CardView romSupport = ViewBindings.findChildViewById(rootView, id);
      if (romSupport == null) {
        break missingId;
      }

      id = R.id.scanHistory;
      CardView scanHistory = ViewBindings.findChildViewById(rootView, id);
      if (scanHistory == null) {
        break missingId;
      }

      id = R.id.scan_history_container_layout;
      LinearLayout scanHistoryContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanHistoryContainerLayout == null) {
        break missingId;
      }

      id = R.id.scan_history_container_layout_operator;
      LinearLayout scanHistoryContainerLayoutOperator = ViewBindings.findChildViewById(rootView, id);
      if (scanHistoryContainerLayoutOperator == null) {
        break missingId;
      }

      id = R.id.scanHistory_operator;
      CardView scanHistoryOperator = ViewBindings.findChildViewById(rootView, id);
      if (scanHistoryOperator == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      CardView scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scanLayout_operator;
      CardView scanLayoutOperator = ViewBindings.findChildViewById(rootView, id);
      if (scanLayoutOperator == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.totalNominal;
      TextView totalNominal = ViewBindings.findChildViewById(rootView, id);
      if (totalNominal == null) {
        break missingId;
      }

      id = R.id.totalNominalRedeemableLayout;
      LinearLayout totalNominalRedeemableLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalNominalRedeemableLayout == null) {
        break missingId;
      }

      id = R.id.totalRedeemable;
      TextView totalRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (totalRedeemable == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      CardView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.transaction_whatsnew_layout;
      LinearLayout transactionWhatsnewLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionWhatsnewLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_card;
      CardView tutorialCard = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCard == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 65 ids resolved to non-null views
      // assignable to their declared types.
      id = R.id.whatsNew;
      CardView whatsNew = ViewBindings.findChildViewById(rootView, id);
      if (whatsNew == null) {
        break missingId;
      }

      // The cast runs only after every lookup, so a root of another class passes all id checks and
      // then fails here with ClassCastException rather than the missing-view message. Arguments
      // must follow the constructor's parameter order exactly; since many neighbours share a type,
      // swapping two of them would still compile but bind the wrong views.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, achieved, campaignCard,
          campaignCardLayout, campaignImage, campaignImageArrow, cardDollarView, cardDollarView2,
          companyName, damage, dotContainer, dotContainer1, earningLayouts, grsDashContent,
          handheldScannerCard, location, membershipId, missed, name, noPromotion, opportunities,
          promotionViewpager, qustionMark1, qustionMark2, qustionMark3, radio1, radio2, radioGroup,
          returnScan, romCardDollarView, romCardDollarView2, romCardDollarView3, romCardDollarView4,
          romDamageContainer, romDashContent, romHandheldScannerCard, romLearnMore, romMembershipId,
          romName, romNoPromotion, romOpportunities, romPromoViewpager, romQustionMark1,
          romQustionMark2, romQustionMark3, romQustionMark4, romReturnByQuantity, romReturnByScan,
          romReturnedContainer, romReturnedScannedContainer, romSupport, scanHistory,
          scanHistoryContainerLayout, scanHistoryContainerLayoutOperator, scanHistoryOperator,
          scanLayout, scanLayoutOperator, textView2, textView3, totalNominal,
          totalNominalRedeemableLayout, totalRedeemable, transactionHistory,
          transactionWhatsnewLayout, tutorialCard, whatsNew);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form, so the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type; only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
