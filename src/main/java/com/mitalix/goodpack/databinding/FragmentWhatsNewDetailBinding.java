/*
 * Wraps the fragment_whats_new_detail layout, whose root is a FrameLayout, and exposes ten
 * required child views. Among them are a WebView, a ScrollView, an EditText with an ImageButton,
 * and two Buttons. The inflate overloads build the tree and delegate to bind, which does one
 * lookup per id and leaves at the first null. It calls the private constructor only after all ten
 * succeed, so an instance never holds a partial set of views.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentWhatsNewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button claimBtn;

  @NonNull
  public final ImageButton commentBtn;

  @NonNull
  public final EditText commentFld;

  @NonNull
  public final LinearLayout commentHost;

  @NonNull
  public final WebView longDescriptionWv;

  @NonNull
  public final ScrollView offersDetailLl;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final Button reserveBtn;

  @NonNull
  public final TextView shortDescriptionTv;

  /**
   * Typed as plain View, so bind accepts whatever view class sits under the views id, and callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View views;

  /**
   * Private; bind is its only caller, and the argument order must match the call at the end of
   * bind.
   */
  private FragmentWhatsNewDetailBinding(@NonNull FrameLayout rootView, @NonNull Button claimBtn,
      @NonNull ImageButton commentBtn, @NonNull EditText commentFld,
      @NonNull LinearLayout commentHost, @NonNull WebView longDescriptionWv,
      @NonNull ScrollView offersDetailLl, @NonNull ImageView promoImg, @NonNull Button reserveBtn,
      @NonNull TextView shortDescriptionTv, @NonNull View views) {
    this.rootView = rootView;
    this.claimBtn = claimBtn;
    this.commentBtn = commentBtn;
    this.commentFld = commentFld;
    this.commentHost = commentHost;
    this.longDescriptionWv = longDescriptionWv;
    this.offersDetailLl = offersDetailLl;
    this.promoImg = promoImg;
    this.reserveBtn = reserveBtn;
    this.shortDescriptionTv = shortDescriptionTv;
    this.views = views;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root for bind. With attach true the inflater
    // would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_whats_new_detail, parent, false);
    if (attachToParent) {
      // On this branch parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.claim_btn;
      Button claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_fld;
      EditText commentFld = ViewBindings.findChildViewById(rootView, id);
      if (commentFld == null) {
        break missingId;
      }

      id = R.id.comment_host;
      LinearLayout commentHost = ViewBindings.findChildViewById(rootView, id);
      if (commentHost == null) {
        break missingId;
      }

      // The WebView is looked up like any other view; if the layout lacks it, the error names
      // long_description_wv and no later id is checked.
      id = R.id.long_description_wv;
      WebView longDescriptionWv = ViewBindings.findChildViewById(rootView, id);
      if (longDescriptionWv == null) {
        break missingId;
      }

      id = R.id.offers_detail_ll;
      ScrollView offersDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (offersDetailLl == null) {
        break missingId;
      }

      id = R.id.promo_img;
      ImageView promoImg = ViewBindings.findChildViewById(rootView, id);
      if (promoImg == null) {
        break missingId;
      }

      id = R.id.reserve_btn;
      Button reserveBtn = ViewBindings.findChildViewById(rootView, id);
      if (reserveBtn == null) {
        break missingId;
      }

      id = R.id.short_description_tv;
      TextView shortDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionTv == null) {
        break missingId;
      }

      // Last check, so a missing views id is reported only when every earlier id was found.
      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which fails with ClassCastException if the layout's root is
      // another type.
      return new FragmentWhatsNewDetailBinding((FrameLayout) rootView, claimBtn, commentBtn,
          commentFld, commentHost, longDescriptionWv, offersDetailLl, promoImg, reserveBtn,
          shortDescriptionTv, views);
    }
    // Turns the numeric id kept from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
