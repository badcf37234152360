/*
 * Gives typed access to the side menu layout: a ScrollView root holding ten TextView entries, two
 * LinearLayout groups and two plain divider Views. It is used on its own through inflate, or
 * through bind when another layout includes it, as the dashboard binding does. bind looks up all
 * fourteen views in alphabetical order of their ids. Ids written with underscores, such as
 * nav_about, map to camelCase fields such as navAbout. The first view not found stops the search
 * and is named in the thrown exception. So a holder always has all fourteen fields set, and a
 * partial menu is never returned.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Binding for side_menu, the drawer entries whose visibility the dashboard sets by login type.
 */
public final class SideMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView navAbout;

  @NonNull
  public final TextView navMyUser;

  @NonNull
  public final TextView navOptinSignup;

  @NonNull
  public final TextView navReturnByScan;

  @NonNull
  public final TextView navScanHistory;

  @NonNull
  public final TextView navScanner;

  @NonNull
  public final TextView navStatementOfAccount;

  @NonNull
  public final TextView navSupport;

  @NonNull
  public final TextView navTransactionHistory;

  /**
   * A LinearLayout held as a whole, so its visibility can be switched as a single group.
   */
  @NonNull
  public final LinearLayout reportsDownLayout;

  /**
   * Typed only as View, so the lookup accepts any view class with this id and cannot fail on a
   * type mismatch.
   */
  @NonNull
  public final View returnLine;

  /**
   * The second LinearLayout group; like reportsDownLayout, it is found by id beneath the root.
   */
  @NonNull
  public final LinearLayout returnRequestDownLayout;

  /**
   * A second plain View, found the same way as returnLine and equally free of type checks.
   */
  @NonNull
  public final View scannerLine;

  /**
   * Private, so the only way to get a holder is bind, after every argument has been found
   * non-null.
   */
  private SideMenuBinding(@NonNull ScrollView rootView, @NonNull TextView deleteAccount,
      @NonNull TextView navAbout, @NonNull TextView navMyUser, @NonNull TextView navOptinSignup,
      @NonNull TextView navReturnByScan, @NonNull TextView navScanHistory,
      @NonNull TextView navScanner, @NonNull TextView navStatementOfAccount,
      @NonNull TextView navSupport, @NonNull TextView navTransactionHistory,
      @NonNull LinearLayout reportsDownLayout, @NonNull View returnLine,
      @NonNull LinearLayout returnRequestDownLayout, @NonNull View scannerLine) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.navAbout = navAbout;
    this.navMyUser = navMyUser;
    this.navOptinSignup = navOptinSignup;
    this.navReturnByScan = navReturnByScan;
    this.navScanHistory = navScanHistory;
    this.navScanner = navScanner;
    this.navStatementOfAccount = navStatementOfAccount;
    this.navSupport = navSupport;
    this.navTransactionHistory = navTransactionHistory;
    this.reportsDownLayout = reportsDownLayout;
    this.returnLine = returnLine;
    this.returnRequestDownLayout = returnRequestDownLayout;
    this.scannerLine = scannerLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. The addView below attaches the
    // root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching. After a break, id still names the view that
      // failed, not one found earlier.
      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      // The id keeps its underscore while the field is camelCase. Renaming the id in the layout
      // needs the R.id reference here changed too.
      id = R.id.nav_about;
      TextView navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_myUser;
      TextView navMyUser = ViewBindings.findChildViewById(rootView, id);
      if (navMyUser == null) {
        break missingId;
      }

      id = R.id.nav_optinSignup;
      TextView navOptinSignup = ViewBindings.findChildViewById(rootView, id);
      if (navOptinSignup == null) {
        break missingId;
      }

      id = R.id.nav_returnByScan;
      TextView navReturnByScan = ViewBindings.findChildViewById(rootView, id);
      if (navReturnByScan == null) {
        break missingId;
      }

      id = R.id.nav_scanHistory;
      TextView navScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (navScanHistory == null) {
        break missingId;
      }

      id = R.id.nav_scanner;
      // The result is cast to TextView on assignment, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      TextView navScanner = ViewBindings.findChildViewById(rootView, id);
      if (navScanner == null) {
        break missingId;
      }

      id = R.id.nav_statementOfAccount;
      TextView navStatementOfAccount = ViewBindings.findChildViewById(rootView, id);
      if (navStatementOfAccount == null) {
        break missingId;
      }

      id = R.id.nav_support;
      TextView navSupport = ViewBindings.findChildViewById(rootView, id);
      if (navSupport == null) {
        break missingId;
      }

      id = R.id.nav_transactionHistory;
      TextView navTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (navTransactionHistory == null) {
        break missingId;
      }

      // The lookup order follows the id names, so the LinearLayout groups and divider Views come
      // after all the nav entries.
      id = R.id.reportsDownLayout;
      LinearLayout reportsDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsDownLayout == null) {
        break missingId;
      }

      id = R.id.returnLine;
      View returnLine = ViewBindings.findChildViewById(rootView, id);
      if (returnLine == null) {
        break missingId;
      }

      id = R.id.returnRequestDownLayout;
      LinearLayout returnRequestDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnRequestDownLayout == null) {
        break missingId;
      }

      id = R.id.scannerLine;
      // Last lookup. Getting past it means all fourteen views were found.
      View scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order. When adding a view, the field, the parameter and
      // its lookup step must all be added together.
      return new SideMenuBinding((ScrollView) rootView, deleteAccount, navAbout, navMyUser,
          navOptinSignup, navReturnByScan, navScanHistory, navScanner, navStatementOfAccount,
          navSupport, navTransactionHistory, reportsDownLayout, returnLine, returnRequestDownLayout,
          scannerLine);
    }
    // For example, if only scannerLine is absent, the other thirteen lookups succeed and the
    // message ends with id/scannerLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
