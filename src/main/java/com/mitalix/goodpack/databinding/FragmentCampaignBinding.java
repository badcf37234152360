/*
 * Gives typed access to the campaign list layout: a search EditText and a RecyclerView in a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the list first
 * and the search field second, and builds the holder only when both exist. Otherwise it throws
 * with the name of the first missing id.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

/**
 * Binding for fragment_campaign: the search field and the campaign list.
 */
public final class FragmentCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is held here; its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView campaignListView;

  /**
   * The search input. It is found second, so it is reported only if the list view exists.
   */
  @NonNull
  public final EditText campaignSearch;

  private FragmentCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView campaignListView, @NonNull EditText campaignSearch) {
    this.rootView = rootView;
    this.campaignListView = campaignListView;
    this.campaignSearch = campaignSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Tracks the id under search so the failure path names the right view.
      id = R.id.campaignListView;
      RecyclerView campaignListView = ViewBindings.findChildViewById(rootView, id);
      if (campaignListView == null) {
        break missingId;
      }

      id = R.id.campaignSearch;
      EditText campaignSearch = ViewBindings.findChildViewById(rootView, id);
      if (campaignSearch == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentCampaignBinding((LinearLayout) rootView, campaignListView, campaignSearch);
    }
    // If both views are missing, only campaignListView is named, because the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
