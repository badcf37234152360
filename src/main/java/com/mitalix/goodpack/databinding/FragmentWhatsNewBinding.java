/*
 * Gives typed access to the fragment_whats_new layout's ConstraintLayout root and its two required
 * children, an ImageView and a RecyclerView. Both inflate overloads end in bind, which throws a
 * NullPointerException naming noPromotion or promo_rv, whichever it fails to find first.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noPromotion;

  @NonNull
  public final RecyclerView promoRv;

  private FragmentWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noPromotion, @NonNull RecyclerView promoRv) {
    this.rootView = rootView;
    this.noPromotion = noPromotion;
    this.promoRv = promoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself rather than parent;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are absent, only noPromotion is reported, since the block is left at the first
      // failure.
      id = R.id.noPromotion;
      ImageView noPromotion = ViewBindings.findChildViewById(rootView, id);
      if (noPromotion == null) {
        break missingId;
      }

      id = R.id.promo_rv;
      RecyclerView promoRv = ViewBindings.findChildViewById(rootView, id);
      if (promoRv == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentWhatsNewBinding((ConstraintLayout) rootView, noPromotion, promoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
