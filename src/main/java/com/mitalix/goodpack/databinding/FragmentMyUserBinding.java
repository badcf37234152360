/*
 * Binds the my-user layout, giving typed access to a RelativeLayout root and five children. The
 * children are two RelativeLayouts (addBtn and noteText), a RecyclerView and two TextViews. Each
 * inflate overload creates the view from R.layout.fragment_my_user and then defers to bind. bind
 * resolves the five IDs in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

@SuppressWarnings("all")
public final class FragmentMyUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addBtn is typed as a RelativeLayout, so the element behind this ID must be one. Any other
   * widget type makes bind throw ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final RecyclerView myUserRecycler;

  @NonNull
  public final RelativeLayout noteText;

  @NonNull
  public final TextView queryErrorHint;

  @NonNull
  public final TextView remarks;

  private FragmentMyUserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addBtn,
      @NonNull RecyclerView myUserRecycler, @NonNull RelativeLayout noteText,
      @NonNull TextView queryErrorHint, @NonNull TextView remarks) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.myUserRecycler = myUserRecycler;
    this.noteText = noteText;
    this.queryErrorHint = queryErrorHint;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUserBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so the throw after the block reports the ID that
    // broke out.
    missingId: {
      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.myUserRecycler;
      RecyclerView myUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myUserRecycler == null) {
        break missingId;
      }

      id = R.id.noteText;
      RelativeLayout noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.query_error_hint;
      TextView queryErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (queryErrorHint == null) {
        break missingId;
      }

      // The remarks ID is also looked up in FragmentPreDashboardBinding. Each binding searches
      // only under its own root, so the two lookups never see each other's views.
      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new FragmentMyUserBinding((RelativeLayout) rootView, addBtn, myUserRecycler, noteText,
          queryErrorHint, remarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
