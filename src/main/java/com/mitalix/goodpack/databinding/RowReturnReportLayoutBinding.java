/*
 * Binds the row_return_report_layout layout: a CardView root, exposed both by getRoot and by
 * cardView, plus seven TextViews. inflate creates the layout and sends its root to bind. bind
 * casts the root, then checks dehire_no, qty_id, remarks, return_date, sku, status and user_name
 * in that order. The first missing one aborts with an exception naming it; otherwise all views are
 * packed into a new instance whose fields never change.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class RowReturnReportLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same view as the root, since bind fills it by casting rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dehireNo;

  @NonNull
  public final TextView qtyId;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  private RowReturnReportLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView dehireNo, @NonNull TextView qtyId, @NonNull TextView remarks,
      @NonNull TextView returnDate, @NonNull TextView sku, @NonNull TextView status,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dehireNo = dehireNo;
    this.qtyId = qtyId;
    this.remarks = remarks;
    this.returnDate = returnDate;
    this.sku = sku;
    this.status = status;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card itself rather than a parent, so bind always sees the
    // layout's root.
    View root = inflater.inflate(R.layout.row_return_report_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent would call addView on null, so a parent is
      // required for that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnReportLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The return inside this block is skipped only by a break. Code after the block therefore
    // knows a lookup failed and reads which one from id.
    missingId: {
      // The cast is done before the lookups and leaves id unset, so a root of the wrong type fails
      // with ClassCastException, not with the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.dehire_no;
      TextView dehireNo = ViewBindings.findChildViewById(rootView, id);
      if (dehireNo == null) {
        break missingId;
      }

      id = R.id.qty_id;
      TextView qtyId = ViewBindings.findChildViewById(rootView, id);
      if (qtyId == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.return_date;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The id user_name backs the field userName, just as dehire_no, qty_id and return_date back
      // their camel-case fields.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, making rootView and cardView the same
      // CardView.
      return new RowReturnReportLayoutBinding((CardView) rootView, cardView, dehireNo, qtyId,
          remarks, returnDate, sku, status, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row missing qty_id breaks after dehire_no is found, and the message carries
    // the resource name of R.id.qty_id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
