/*
 * Holds typed references to the views of the row_whatsnew layout, so callers reach a button, a
 * text view and an image without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each required child by ID and throws with the ID's
 * resource name when one is absent. The root LinearLayout serves both as getRoot's result and as
 * voucherLl.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class RowWhatsnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextLl;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final ImageView offersImg;

  /**
   * This is the same object as the root view, not a child; bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout voucherLl;

  private RowWhatsnewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton nextLl,
      @NonNull TextView offerTv, @NonNull ImageView offersImg, @NonNull LinearLayout voucherLl) {
    this.rootView = rootView;
    this.nextLl = nextLl;
    this.offerTv = offerTv;
    this.offersImg = offersImg;
    this.voucherLl = voucherLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhatsnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhatsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while leaving it detached;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_whatsnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhatsnewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing, so a missing
    // offer_tv makes the message name R.id.offer_tv.
    missingId: {
      id = R.id.next_ll;
      AppCompatButton nextLl = ViewBindings.findChildViewById(rootView, id);
      if (nextLl == null) {
        break missingId;
      }

      id = R.id.offer_tv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.offers_img;
      ImageView offersImg = ViewBindings.findChildViewById(rootView, id);
      if (offersImg == null) {
        break missingId;
      }

      LinearLayout voucherLl = (LinearLayout) rootView;

      return new RowWhatsnewBinding((LinearLayout) rootView, nextLl, offerTv, offersImg,
          voucherLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
