/*
 * Wraps the row_mappedchild_layout layout, whose root is a CardView, in an object with one field
 * per required view: an edit LinearLayout, three TextViews, and the root again as cardView.
 * inflate builds the layout and passes its root to bind. bind casts the root first, then checks
 * the four children in order, returning a binding when all are found and throwing with the first
 * missing id otherwise.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class RowMappedchildLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, so this field and getRoot give the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  private RowMappedchildLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout edit, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edit = edit;
    this.name = name;
    this.status = status;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMappedchildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMappedchildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself; parent, when present, only supplies its
    // layout params here.
    View root = inflater.inflate(R.layout.row_mappedchild_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMappedchildLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup and does not touch id. A non-CardView root therefore fails
      // with ClassCastException even if children are also missing, and the root is never named in
      // the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when edit, name, status and userName were all found.
      return new RowMappedchildLayoutBinding((CardView) rootView, cardView, edit, name, status,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only status is absent, edit and name pass, the break leaves id at R.id.status, and that
    // name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
