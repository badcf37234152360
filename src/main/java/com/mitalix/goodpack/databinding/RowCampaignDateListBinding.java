/*
 * Binds one row of a campaign's monthly list: a LinearLayout root with month, containers returned,
 * missed and points awarded TextViews. The root is exposed a second time as layoutBg, so callers
 * reach it under that name as well as through getRoot. bind looks up the four children and fails
 * on the first absent one.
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

public final class RowCampaignDateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView containersReturned;

  /**
   * Same object as the root view; changing it changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView missed;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView pointsAwarded;

  private RowCampaignDateListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView containersReturned, @NonNull LinearLayout layoutBg,
      @NonNull TextView missed, @NonNull TextView month, @NonNull TextView pointsAwarded) {
    this.rootView = rootView;
    this.containersReturned = containersReturned;
    this.layoutBg = layoutBg;
    this.missed = missed;
    this.month = month;
    this.pointsAwarded = pointsAwarded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampaignDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_campaign_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignDateListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.containersReturned;
      TextView containersReturned = ViewBindings.findChildViewById(rootView, id);
      if (containersReturned == null) {
        break missingId;
      }

      // layoutBg is the root view itself
      LinearLayout layoutBg = (LinearLayout) rootView;

      // The root is not searched for, because findChildViewById looks only below it. The cast
      // above throws ClassCastException before missed is checked if the root is not a
      // LinearLayout.
      id = R.id.missed;
      TextView missed = ViewBindings.findChildViewById(rootView, id);
      if (missed == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pointsAwarded;
      TextView pointsAwarded = ViewBindings.findChildViewById(rootView, id);
      if (pointsAwarded == null) {
        break missingId;
      }

      // rootView and layoutBg passed here are the same object, cast twice.
      return new RowCampaignDateListBinding((LinearLayout) rootView, containersReturned, layoutBg,
          missed, month, pointsAwarded);
    }
    // Only the four child ids can reach this point. The root is never looked up, so its id never
    // appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
