/*
 * Gives typed access to the tutorial title list, four TextViews inside a LinearLayout root.
 * inflate creates the tree and bind resolves each TextView by id in turn. The holder is built only
 * once all four are found, so its final fields are never null. A missing view aborts with a
 * NullPointerException naming its resource id.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Binding for activity_tutorial_title, one clickable entry per tutorial video.
 */
public final class ActivityTutorialTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the exact LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessingDashboardAndReport;

  @NonNull
  public final TextView reachOutToSupportTeamForHelp;

  @NonNull
  public final TextView scanToReturnAdditonalReward;

  @NonNull
  public final TextView UpdatingBankDetails;

  private ActivityTutorialTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessingDashboardAndReport, @NonNull TextView reachOutToSupportTeamForHelp,
      @NonNull TextView scanToReturnAdditonalReward, @NonNull TextView UpdatingBankDetails) {
    this.rootView = rootView;
    this.accessingDashboardAndReport = accessingDashboardAndReport;
    this.reachOutToSupportTeamForHelp = reachOutToSupportTeamForHelp;
    this.scanToReturnAdditonalReward = scanToReturnAdditonalReward;
    this.UpdatingBankDetails = UpdatingBankDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params during inflation; addView attaches afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching. A break from any step then leaves id pointing at
      // the view that failed, not at an earlier one.
      id = R.id.accessingDashboardAndReport;
      TextView accessingDashboardAndReport = ViewBindings.findChildViewById(rootView, id);
      if (accessingDashboardAndReport == null) {
        break missingId;
      }

      id = R.id.reachOutToSupportTeamForHelp;
      TextView reachOutToSupportTeamForHelp = ViewBindings.findChildViewById(rootView, id);
      if (reachOutToSupportTeamForHelp == null) {
        break missingId;
      }

      id = R.id.scanToReturnAdditonalReward;
      TextView scanToReturnAdditonalReward = ViewBindings.findChildViewById(rootView, id);
      if (scanToReturnAdditonalReward == null) {
        break missingId;
      }

      // Last lookup: if the first three exist but this one does not, the error names
      // UpdatingBankDetails.
      id = R.id.UpdatingBankDetails;
      TextView UpdatingBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (UpdatingBankDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTutorialTitleBinding((LinearLayout) rootView, accessingDashboardAndReport,
          reachOutToSupportTeamForHelp, scanToReturnAdditonalReward, UpdatingBankDetails);
    }
    // Converts the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
