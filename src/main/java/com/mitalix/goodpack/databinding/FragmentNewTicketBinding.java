/*
 * Binds the new ticket layout: a LinearLayout root with two AppCompatButtons, an ImageView, a
 * TextView, a Spinner and two EditTexts. inflate creates the view from
 * R.layout.fragment_new_ticket and defers to bind. bind looks up the seven IDs in a fixed order
 * and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

@SuppressWarnings("all")
public final class FragmentNewTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton browseImg;

  /**
   * browseImgg is a separate ImageView with its own ID, distinct from the browseImg button above.
   * The two are looked up independently, and either one missing aborts the bind.
   */
  @NonNull
  public final ImageView browseImgg;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final Spinner helpTopicSpinner;

  @NonNull
  public final EditText queryDetails;

  @NonNull
  public final AppCompatButton querySubmit;

  @NonNull
  public final EditText querySummary;

  private FragmentNewTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton browseImg, @NonNull ImageView browseImgg,
      @NonNull TextView fileName, @NonNull Spinner helpTopicSpinner,
      @NonNull EditText queryDetails, @NonNull AppCompatButton querySubmit,
      @NonNull EditText querySummary) {
    this.rootView = rootView;
    this.browseImg = browseImg;
    this.browseImgg = browseImgg;
    this.fileName = fileName;
    this.helpTopicSpinner = helpTopicSpinner;
    this.queryDetails = queryDetails;
    this.querySubmit = querySubmit;
    this.querySummary = querySummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; parent is used only for layout params unless attachToParent
    // asks for the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_new_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.browseImg;
      // The layout element must be an AppCompatButton or a subclass of it. A plain view of another
      // type under this ID fails with ClassCastException rather than the missing-ID error.
      AppCompatButton browseImg = ViewBindings.findChildViewById(rootView, id);
      if (browseImg == null) {
        break missingId;
      }

      id = R.id.browseImgg;
      ImageView browseImgg = ViewBindings.findChildViewById(rootView, id);
      if (browseImgg == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.help_topic_spinner;
      Spinner helpTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (helpTopicSpinner == null) {
        break missingId;
      }

      id = R.id.query_details;
      EditText queryDetails = ViewBindings.findChildViewById(rootView, id);
      if (queryDetails == null) {
        break missingId;
      }

      id = R.id.query_submit;
      AppCompatButton querySubmit = ViewBindings.findChildViewById(rootView, id);
      if (querySubmit == null) {
        break missingId;
      }

      id = R.id.query_summary;
      EditText querySummary = ViewBindings.findChildViewById(rootView, id);
      if (querySummary == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The constructor argument order must match the field
      // order, or views would be assigned to the wrong fields.
      return new FragmentNewTicketBinding((LinearLayout) rootView, browseImg, browseImgg, fileName,
          helpTopicSpinner, queryDetails, querySubmit, querySummary);
    }
    // Reached only by a break. For example, if file_name is absent, browseImg and browseImgg have
    // resolved and the message names file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
