/*
 * Gives typed access to the campaign details layout: six TextViews and a RecyclerView inside a
 * LinearLayout root. Both inflate overloads create the tree and pass it to bind. bind looks up the
 * seven views in alphabetical order of their ids: activeStatus, campaignEndDate, campaignListView,
 * campaignStartDate, companyName, enrolledDate, monthlyTargetCampaign. Each lookup records its id
 * before searching and leaves the labeled block at the first miss. The single error path can then
 * name exactly one missing view.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Binding for fragment_campaign_details: the campaign summary and its monthly list.
 */
public final class FragmentCampaignDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final TextView campaignEndDate;

  @NonNull
  public final RecyclerView campaignListView;

  @NonNull
  public final TextView campaignStartDate;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView enrolledDate;

  @NonNull
  public final TextView monthlyTargetCampaign;

  /**
   * Private, so a holder can be created only through bind, which has already checked every
   * argument for null.
   */
  private FragmentCampaignDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeStatus, @NonNull TextView campaignEndDate,
      @NonNull RecyclerView campaignListView, @NonNull TextView campaignStartDate,
      @NonNull TextView companyName, @NonNull TextView enrolledDate,
      @NonNull TextView monthlyTargetCampaign) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.campaignEndDate = campaignEndDate;
    this.campaignListView = campaignListView;
    this.campaignStartDate = campaignStartDate;
    this.companyName = companyName;
    this.enrolledDate = enrolledDate;
    this.monthlyTargetCampaign = monthlyTargetCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent lends only layout params. The addView below
    // attaches the root and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_campaign_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of seven lookups. If it fails, none of the others are tried.
      id = R.id.activeStatus;
      TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.campaignEndDate;
      TextView campaignEndDate = ViewBindings.findChildViewById(rootView, id);
      if (campaignEndDate == null) {
        break missingId;
      }

      // The RecyclerView sits between the TextViews because the order follows the id names, not
      // view types. A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException.
      id = R.id.campaignListView;
      RecyclerView campaignListView = ViewBindings.findChildViewById(rootView, id);
      if (campaignListView == null) {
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

      id = R.id.enrolledDate;
      TextView enrolledDate = ViewBindings.findChildViewById(rootView, id);
      if (enrolledDate == null) {
        break missingId;
      }

      // Last lookup. Reaching past it means all seven fields are non-null.
      id = R.id.monthlyTargetCampaign;
      TextView monthlyTargetCampaign = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTargetCampaign == null) {
        break missingId;
      }

      // The argument order matches the constructor, which matches the lookup order. When adding a
      // view, keep the field, parameter and lookup lists in step.
      return new FragmentCampaignDetailsBinding((LinearLayout) rootView, activeStatus,
          campaignEndDate, campaignListView, campaignStartDate, companyName, enrolledDate,
          monthlyTargetCampaign);
    }
    // For example, with enrolledDate and monthlyTargetCampaign both absent, the break happens at
    // enrolledDate, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
