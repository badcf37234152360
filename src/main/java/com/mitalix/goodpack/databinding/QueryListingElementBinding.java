/*
 * Holds typed references to one query list row: five TextViews for date, reference number, status,
 * text and time, plus a status ImageView, all under a LinearLayout root. inflate creates the row
 * from its layout resource, and bind resolves each child by id in a fixed order, failing on the
 * first absent one. The fields are public and final, so callers fill them directly after one
 * inflation per row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class QueryListingElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowQueryDate;

  @NonNull
  public final TextView rowQueryRefNo;

  @NonNull
  public final TextView rowQueryStatus;

  @NonNull
  public final TextView rowQueryText;

  @NonNull
  public final TextView rowQueryTime;

  @NonNull
  public final ImageView statusIcon;

  private QueryListingElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowQueryDate, @NonNull TextView rowQueryRefNo,
      @NonNull TextView rowQueryStatus, @NonNull TextView rowQueryText,
      @NonNull TextView rowQueryTime, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.rowQueryDate = rowQueryDate;
    this.rowQueryRefNo = rowQueryRefNo;
    this.rowQueryStatus = rowQueryStatus;
    this.rowQueryText = rowQueryText;
    this.rowQueryTime = rowQueryTime;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryListingElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only lends layout params and the row stays detached;
   * true adds it at once and then needs a non-null parent.
   */
  @NonNull
  public static QueryListingElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_listing_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryListingElementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in field order. If both date and status were absent, only the date id would be
    // reported, because the break skips the rest.
    missingId: {
      id = R.id.row_query_date;
      TextView rowQueryDate = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryDate == null) {
        break missingId;
      }

      id = R.id.row_query_ref_no;
      TextView rowQueryRefNo = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryRefNo == null) {
        break missingId;
      }

      id = R.id.row_query_status;
      TextView rowQueryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryStatus == null) {
        break missingId;
      }

      id = R.id.row_query_text;
      TextView rowQueryText = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryText == null) {
        break missingId;
      }

      id = R.id.row_query_time;
      TextView rowQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryTime == null) {
        break missingId;
      }

      id = R.id.status_icon;
      // statusIcon is the only non-TextView here. findChildViewById takes its type from the
      // variable, so a view of another class under this id throws ClassCastException rather than
      // returning null.
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new QueryListingElementBinding((LinearLayout) rootView, rowQueryDate, rowQueryRefNo,
          rowQueryStatus, rowQueryText, rowQueryTime, statusIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
