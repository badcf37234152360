/*
 * Gives typed access to the dashboard layout: its root drawer and the side menu included in it.
 * Both inflate overloads build the view tree and pass it to bind. bind finds the included side
 * menu, binds it through SideMenuBinding, and only then builds the holder, so a binding never
 * exists with part of its views missing.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Binding for activity_dashboard: the drawer root and the side menu included in its navigation
 * view.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout, because the layout root is the
   * drawer itself.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SideMenuBinding sideMenu;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull SideMenuBinding sideMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.sideMenu = sideMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so the code after this labeled block can name the
    // view that was missing.
    missingId: {
      // The root is the drawer, so this cast throws ClassCastException if the layout root is any
      // other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.side_menu;
      View side_menu = ViewBindings.findChildViewById(rootView, id);
      if (side_menu == null) {
        break missingId;
      }
      // The included layout gets its own binding, which throws in the same way if any of its views
      // is absent.
      SideMenuBinding sideMenu = SideMenuBinding.bind(side_menu);

      return new ActivityDashboardBinding((DrawerLayout) rootView, drawerLayout, sideMenu);
    }
    // getResourceName gives the package:type/entry form, so a missing side menu reports a name
    // ending in id/side_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
