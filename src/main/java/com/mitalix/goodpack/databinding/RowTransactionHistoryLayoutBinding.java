/*
 * Binds the row_transaction_history_layout layout: a CardView root, also exposed as cardView, and
 * five TextViews. Both inflate overloads create the layout and pass its root to bind. bind casts
 * the root and checks container_id, date, reference_number, sku and transaction_type in order.
 * Binding succeeds only if all five exist; otherwise it throws with the resource name of the first
 * missing one. Instances have only final fields and add no behaviour beyond getRoot.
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

public final class RowTransactionHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same view as the root: bind sets it by casting rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView containerId;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView transactionType;

  private RowTransactionHistoryLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView containerId, @NonNull TextView date, @NonNull TextView referenceNumber,
      @NonNull TextView sku, @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerId = containerId;
    this.date = date;
    this.referenceNumber = referenceNumber;
    this.sku = sku;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached card with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the card rather than the parent, so bind receives the layout
    // root; a non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.row_transaction_history_layout, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Only a break skips the return inside this block, so code after it runs knowing id names the
    // child that was not found.
    missingId: {
      // The cast runs before the lookups without setting id, so a root that is not a CardView
      // throws ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.container_id;
      TextView containerId = ViewBindings.findChildViewById(rootView, id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      // transaction_type is the fifth and last check; passing it guarantees every field is
      // non-null.
      id = R.id.transaction_type;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and cardView are the same CardView.
      return new RowTransactionHistoryLayoutBinding((CardView) rootView, cardView, containerId,
          date, referenceNumber, sku, transactionType);
    }
    // For example, a missing sku gives "Missing required view with ID:
    // com.mitalix.goodpack:id/sku".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, carrying the prefix followed by the resource
    // name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
