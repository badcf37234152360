/*
 * Holds typed references to the views of the row_history_notifications layout, so callers read
 * them from fields instead of looking them up by id. Both inflate overloads create the layout and
 * hand its root to bind. bind finds each required child, then either builds an instance holding
 * them all or throws, naming the first absent id. The root is a LinearLayout, exposed both through
 * getRoot and through cardView; an instance holds no other state.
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

public final class RowHistoryNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView NImage;

  @NonNull
  public final ImageView NReadOrNot;

  @NonNull
  public final TextView Ndate;

  @NonNull
  public final TextView Ndesc;

  @NonNull
  public final TextView Ntitle;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final View view;

  private RowHistoryNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView NImage,
      @NonNull ImageView NReadOrNot, @NonNull TextView Ndate, @NonNull TextView Ndesc,
      @NonNull TextView Ntitle, @NonNull LinearLayout cardView, @NonNull View view) {
    this.rootView = rootView;
    this.NImage = NImage;
    this.NReadOrNot = NReadOrNot;
    this.Ndate = Ndate;
    this.Ndesc = Ndesc;
    this.Ntitle = Ntitle;
    this.cardView = cardView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated row itself and
    // not the parent. A non-null parent still supplies the row's layout params.
    View root = inflater.inflate(R.layout.row_history_notifications, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The return at the end of this block can only be skipped by a break, so reaching the code
    // after the block means a lookup returned null and id still holds that lookup's id.
    missingId: {
      id = R.id.NImage;
      ImageView NImage = ViewBindings.findChildViewById(rootView, id);
      if (NImage == null) {
        break missingId;
      }

      id = R.id.NReadOrNot;
      ImageView NReadOrNot = ViewBindings.findChildViewById(rootView, id);
      if (NReadOrNot == null) {
        break missingId;
      }

      id = R.id.Ndate;
      TextView Ndate = ViewBindings.findChildViewById(rootView, id);
      if (Ndate == null) {
        break missingId;
      }

      id = R.id.Ndesc;
      TextView Ndesc = ViewBindings.findChildViewById(rootView, id);
      if (Ndesc == null) {
        break missingId;
      }

      id = R.id.Ntitle;
      TextView Ntitle = ViewBindings.findChildViewById(rootView, id);
      if (Ntitle == null) {
        break missingId;
      }

      // This cast runs after the five lookups. A missing child is therefore reported before a root
      // of the wrong type fails with ClassCastException.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and cardView refer to the same
      // LinearLayout.
      return new RowHistoryNotificationsBinding((LinearLayout) rootView, NImage, NReadOrNot, Ndate,
          Ndesc, Ntitle, cardView, view);
    }
    // getResourceName gives the full name, e.g. "com.mitalix.goodpack:id/Ndate" when Ndate is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks an id ends here as a NullPointerException carrying the fixed prefix plus
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
