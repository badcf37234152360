/*
 * Binds one campaign row: a CardView root holding text views for status, bonus points, start, end
 * and enrolled dates, company name, container counts, monthly target and one more label. It also
 * holds an arrow image, a nested details CardView and an earnings LinearLayout. inflate builds the
 * row, and bind resolves all thirteen children in alphabetical order of their field names,
 * stopping at the first absent one. The fields are public and final, so callers use them directly
 * without further id lookups.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class RowCampaignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its exact CardView type, so callers get card
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final TextView bonusPoints;

  /**
   * A CardView nested inside the root card; getRoot returns the outer card, not this one.
   */
  @NonNull
  public final CardView campaignCardMoreDetails;

  @NonNull
  public final TextView campaignEndDate;

  @NonNull
  public final ImageView campaignImageArrow;

  @NonNull
  public final TextView campaignStartDate;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView containersReturn;

  @NonNull
  public final TextView containersReturnYet;

  @NonNull
  public final LinearLayout earningLayouts;

  @NonNull
  public final TextView enrolledDate;

  @NonNull
  public final TextView monthlyTargetCampaign;

  @NonNull
  public final TextView textView2;

  /**
   * The thirteen child views and the root arrive already checked non-null by bind, the only caller
   * of this private constructor.
   */
  private RowCampaignBinding(@NonNull CardView rootView, @NonNull TextView activeStatus,
      @NonNull TextView bonusPoints, @NonNull CardView campaignCardMoreDetails,
      @NonNull TextView campaignEndDate, @NonNull ImageView campaignImageArrow,
      @NonNull TextView campaignStartDate, @NonNull TextView companyName,
      @NonNull TextView containersReturn, @NonNull TextView containersReturnYet,
      @NonNull LinearLayout earningLayouts, @NonNull TextView enrolledDate,
      @NonNull TextView monthlyTargetCampaign, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.bonusPoints = bonusPoints;
    this.campaignCardMoreDetails = campaignCardMoreDetails;
    this.campaignEndDate = campaignEndDate;
    this.campaignImageArrow = campaignImageArrow;
    this.campaignStartDate = campaignStartDate;
    this.companyName = companyName;
    this.containersReturn = containersReturn;
    this.containersReturnYet = containersReturnYet;
    this.earningLayouts = earningLayouts;
    this.enrolledDate = enrolledDate;
    this.monthlyTargetCampaign = monthlyTargetCampaign;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the card's layout params but nothing is attached here; addView below does
    // that and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Thirteen lookups share one labeled block. Each break jumps past the constructor straight to
    // the error, carrying the id that failed.
    missingId: {
      id = R.id.activeStatus;
      TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.bonusPoints;
      TextView bonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (bonusPoints == null) {
        break missingId;
      }

      id = R.id.campaignCardMoreDetails;
      CardView campaignCardMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignCardMoreDetails == null) {
        break missingId;
      }

      id = R.id.campaignEndDate;
      TextView campaignEndDate = ViewBindings.findChildViewById(rootView, id);
      if (campaignEndDate == null) {
        break missingId;
      }

      // The resource is campaign_Image_arrow while the field is campaignImageArrow, so searching
      // the layout for the field name will not find it.
      id = R.id.campaign_Image_arrow;
      ImageView campaignImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageArrow == null) {
        break missingId;
      }

      id = R.id.campaignStartDate;
      TextView campaignStartDate = ViewBindings.findChildViewById(rootView, id);
      if (campaignStartDate == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.containersReturn;
      TextView containersReturn = ViewBindings.findChildViewById(rootView, id);
      if (containersReturn == null) {
        break missingId;
      }

      id = R.id.containersReturnYet;
      TextView containersReturnYet = ViewBindings.findChildViewById(rootView, id);
      if (containersReturnYet == null) {
        break missingId;
      }

      // earningLayouts is a container, not text; a layout that puts another ViewGroup class under
      // this id makes this assignment throw ClassCastException.
      id = R.id.earningLayouts;
      LinearLayout earningLayouts = ViewBindings.findChildViewById(rootView, id);
      if (earningLayouts == null) {
        break missingId;
      }

      id = R.id.enrolledDate;
      TextView enrolledDate = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDate == null) {
        break missingId;
      }

      id = R.id.monthlyTargetCampaign;
      TextView monthlyTargetCampaign = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTargetCampaign == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the CardView cast then requires the layout's root to
      // be a card.
      return new RowCampaignBinding((CardView) rootView, activeStatus, bonusPoints,
          campaignCardMoreDetails, campaignEndDate, campaignImageArrow, campaignStartDate,
          companyName, containersReturn, containersReturnYet, earningLayouts, enrolledDate,
          monthlyTargetCampaign, textView2);
    }
    // Example: if companyName is the first absent id, the message ends with companyName's full
    // resource name, and containersReturn and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
