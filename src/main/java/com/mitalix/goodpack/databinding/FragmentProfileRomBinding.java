/*
 * Binds a profile variant with a CoordinatorLayout root, an app bar, a tab layout, a pager and
 * rom-prefixed text views. inflate inflates fragment_profile_rom and delegates to bind. bind
 * resolves each child by id in a fixed order and either builds the holder or throws naming the
 * first id not found. bind can also be called directly on a view inflated elsewhere, provided it
 * contains every required id.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mitalix.goodpack.R;

public final class FragmentProfileRomBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final LinearLayout TabLinearLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearScroolFlags;

  @NonNull
  public final ViewPager pagerRom;

  @NonNull
  public final TextView romLegalName;

  @NonNull
  public final TextView romLocation;

  @NonNull
  public final TextView romMembershipId;

  @NonNull
  public final TextView romName;

  /**
   * Assigned the root view itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tablayoutRom;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after all lookups succeeded, so every field is non-null.
   */
  private FragmentProfileRomBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull LinearLayout TabLinearLayout, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearScroolFlags, @NonNull ViewPager pagerRom,
      @NonNull TextView romLegalName, @NonNull TextView romLocation,
      @NonNull TextView romMembershipId, @NonNull TextView romName,
      @NonNull CoordinatorLayout rootView, @NonNull TabLayout tablayoutRom,
      @NonNull TextView textView2) {
    this.rootView_ = rootView_;
    this.TabLinearLayout = TabLinearLayout;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout5 = linearLayout5;
    this.linearScroolFlags = linearScroolFlags;
    this.pagerRom = pagerRom;
    this.romLegalName = romLegalName;
    this.romLocation = romLocation;
    this.romMembershipId = romMembershipId;
    this.romName = romName;
    this.rootView = rootView;
    this.tablayoutRom = tablayoutRom;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static FragmentProfileRomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when a parent is given. The parent only supplies LayoutParams, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_profile_rom, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRomBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed. If rom_location is
    // absent, id equals R.id.rom_location at the break and the message names it.
    int id;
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

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      id = R.id.pager_rom;
      ViewPager pagerRom = ViewBindings.findChildViewById(rootView, id);
      if (pagerRom == null) {
        break missingId;
      }

      id = R.id.rom_legalName;
      TextView romLegalName = ViewBindings.findChildViewById(rootView, id);
      if (romLegalName == null) {
        break missingId;
      }

      id = R.id.rom_location;
      TextView romLocation = ViewBindings.findChildViewById(rootView, id);
      if (romLocation == null) {
        break missingId;
      }

      id = R.id.rom_membershipId;
      TextView romMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (romMembershipId == null) {
        break missingId;
      }

      id = R.id.rom_name;
      TextView romName = ViewBindings.findChildViewById(rootView, id);
      if (romName == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, but only after the
      // ten lookups above it have succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.tablayout_rom;
      TabLayout tablayoutRom = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutRom == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is passed both as the first argument and through the local rootView_, so getRoot
      // and the public rootView field return the same instance.
      return new FragmentProfileRomBinding((CoordinatorLayout) rootView, TabLinearLayout, appbar,
          coordinatorLayout, linearLayout5, linearScroolFlags, pagerRom, romLegalName, romLocation,
          romMembershipId, romName, rootView_, tablayoutRom, textView2);
    }
    // Reached only by a break. It resolves the failed numeric id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
