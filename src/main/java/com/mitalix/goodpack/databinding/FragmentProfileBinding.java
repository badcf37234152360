/*
 * Wraps an inflated profile layout whose root is a CoordinatorLayout and holds typed references to
 * its tab bar, app bar, pager and the text views that show member details. Callers either use one
 * of the inflate overloads or pass an existing view to bind, and every path ends in bind. bind
 * looks up each required child by id and builds the immutable holder. A lookup that finds nothing
 * stops binding and throws with the resource name of the first missing id, so no instance ever
 * carries a null view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mitalix.goodpack.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the same cast root object that the public rootView field
   * also receives, so both always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final LinearLayout TabLinearLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView contract;

  @NonNull
  public final LinearLayout contractLayout;

  /**
   * Found by id among the root's descendants, unlike the root, which bind casts instead of looking
   * up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView legalName;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearScroolFlags;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView membershipId;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView operator;

  @NonNull
  public final TextView opname;

  @NonNull
  public final ViewPager pager;

  /**
   * Not a child lookup: bind fills it with the root itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout subMembertwoLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull LinearLayout TabLinearLayout, @NonNull AppBarLayout appbar,
      @NonNull TextView contract, @NonNull LinearLayout contractLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView legalName,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearScroolFlags,
      @NonNull TextView location, @NonNull TextView membershipId, @NonNull TextView name,
      @NonNull CardView operator, @NonNull TextView opname, @NonNull ViewPager pager,
      @NonNull CoordinatorLayout rootView, @NonNull LinearLayout subMembertwoLayout,
      @NonNull TabLayout tablayout, @NonNull TextView textView2, @NonNull TextView userName) {
    this.rootView_ = rootView_;
    this.TabLinearLayout = TabLinearLayout;
    this.appbar = appbar;
    this.contract = contract;
    this.contractLayout = contractLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.legalName = legalName;
    this.linearLayout5 = linearLayout5;
    this.linearScroolFlags = linearScroolFlags;
    this.location = location;
    this.membershipId = membershipId;
    this.name = name;
    this.operator = operator;
    this.opname = opname;
    this.pager = pager;
    this.rootView = rootView;
    this.subMembertwoLayout = subMembertwoLayout;
    this.tablayout = tablayout;
    this.textView2 = textView2;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is left detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build LayoutParams
    // for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id that failed. For example, if
    // appbar is absent, id is R.id.appbar when the block exits.
    int id;
    // A break on any missing view skips construction and falls through to the error path. The
    // label shares its name with the String below, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.Tab_linear_layout;
      LinearLayout TabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (TabLinearLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contract;
      TextView contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.contractLayout;
      LinearLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.legalName;
      TextView legalName = ViewBindings.findChildViewById(rootView, id);
      if (legalName == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear_scroolFlags;
      LinearLayout linearScroolFlags = ViewBindings.findChildViewById(rootView, id);
      if (linearScroolFlags == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.membershipId;
      TextView membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operator;
      CardView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.opname;
      TextView opname = ViewBindings.findChildViewById(rootView, id);
      if (opname == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast comes after fourteen successful lookups. A root that is not a CoordinatorLayout
      // therefore raises ClassCastException only once those views were found, while a missing
      // earlier view still gives the NullPointerException.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.subMembertwoLayout;
      LinearLayout subMembertwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subMembertwoLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The same cast root is passed twice: first to the private rootView_ field, and through the
      // local rootView_ to the public rootView field.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, TabLinearLayout, appbar,
          contract, contractLayout, coordinatorLayout, legalName, linearLayout5, linearScroolFlags,
          location, membershipId, name, operator, opname, pager, rootView_, subMembertwoLayout,
          tablayout, textView2, userName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout lacking a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
