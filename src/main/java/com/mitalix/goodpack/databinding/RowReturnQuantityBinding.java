/*
 * Binds the row_return_quantity layout: a CardView root and seven TextViews, each held in a final
 * field. The inflate overloads create the layout and route its root through bind. bind resolves
 * the TextViews one after another and builds the binding only when all seven exist; otherwise it
 * throws with the name of the first missing one. There is no cardView field, so the root is
 * reachable only through getRoot.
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

public final class RowReturnQuantityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView returnNo;

  @NonNull
  public final TextView skuReturn;

  @NonNull
  public final TextView status;

  private RowReturnQuantityBinding(@NonNull CardView rootView, @NonNull TextView firstName,
      @NonNull TextView quantity, @NonNull TextView remarks, @NonNull TextView returnDate,
      @NonNull TextView returnNo, @NonNull TextView skuReturn, @NonNull TextView status) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.quantity = quantity;
    this.remarks = remarks;
    this.returnDate = returnDate;
    this.returnNo = returnNo;
    this.skuReturn = skuReturn;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached row with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself, the view bind expects; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.row_return_quantity, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnQuantityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the code after this block, with id still naming the lookup
    // that found nothing.
    missingId: {
      // first_name is checked first, so if both first_name and status are absent, the message
      // names first_name.
      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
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

      id = R.id.return_no;
      TextView returnNo = ViewBindings.findChildViewById(rootView, id);
      if (returnNo == null) {
        break missingId;
      }

      id = R.id.sku_return;
      TextView skuReturn = ViewBindings.findChildViewById(rootView, id);
      if (skuReturn == null) {
        break missingId;
      }

      // status is the last check; passing it means all seven TextViews are non-null.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup, so a root of another type throws
      // ClassCastException here.
      return new RowReturnQuantityBinding((CardView) rootView, firstName, quantity, remarks,
          returnDate, returnNo, skuReturn, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the exception type is NullPointerException, with the prefix
    // followed by the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
