/*
 * Binds the row_scan_code_history_layout layout: a CardView root, kept both as the private root
 * and as cardView, plus four TextViews. inflate produces the layout and passes its root to bind.
 * bind casts the root and then resolves container_id, date, name and status in that order. A
 * missing view ends binding with an exception naming its id; otherwise the fields are set once and
 * never change.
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

public final class RowScanCodeHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same view as the root, taken from a cast of rootView rather than from an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView containerId;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private RowScanCodeHistoryLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView containerId, @NonNull TextView date, @NonNull TextView name,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerId = containerId;
    this.date = date;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScanCodeHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScanCodeHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the card itself, which bind treats as the root; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.row_scan_code_history_layout, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScanCodeHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup and leaves id unassigned. A wrong root type therefore
      // fails with ClassCastException, and the missing-view path reports only child ids.
      CardView cardView = (CardView) rootView;

      // The first of four checks; a row missing both container_id and status is reported as
      // missing container_id.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All four TextViews were found; rootView and cardView now refer to the same CardView.
      return new RowScanCodeHistoryLayoutBinding((CardView) rootView, cardView, containerId, date,
          name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, with id holding the failed lookup, for example
    // R.id.date when only date is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
