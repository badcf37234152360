/*
 * Binds the row_left_chat_cell layout: a LinearLayout root holding two ImageViews and four
 * TextViews, each exposed as a final field. inflate creates the layout from a LayoutInflater,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the six children in a
 * fixed order and either returns a binding holding them or throws for the first one that is
 * absent. Fields, lookup order and error path match RowRightChatCellBinding, which differs only in
 * the layout resource it inflates.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class RowLeftChatCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final ImageView rowQueryMissedCall;

  @NonNull
  public final TextView rowQueryPdfOther;

  @NonNull
  public final TextView rowQuerySender;

  @NonNull
  public final TextView rowQueryText;

  @NonNull
  public final TextView rowQueryTime;

  private RowLeftChatCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImage,
      @NonNull ImageView rowQueryMissedCall, @NonNull TextView rowQueryPdfOther,
      @NonNull TextView rowQuerySender, @NonNull TextView rowQueryText,
      @NonNull TextView rowQueryTime) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.rowQueryMissedCall = rowQueryMissedCall;
    this.rowQueryPdfOther = rowQueryPdfOther;
    this.rowQuerySender = rowQuerySender;
    this.rowQueryText = rowQueryText;
    this.rowQueryTime = rowQueryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeftChatCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no container: the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeftChatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row itself, which bind needs as its root. A given
    // parent still shapes the row's layout params.
    View root = inflater.inflate(R.layout.row_left_chat_cell, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeftChatCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Only a break leaves this block without returning, so code after it runs with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      // The id row_query_missed_call backs the field rowQueryMissedCall; the other row_query_ ids
      // map to fields the same way.
      id = R.id.row_query_missed_call;
      ImageView rowQueryMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryMissedCall == null) {
        break missingId;
      }

      id = R.id.row_query_pdf_other;
      TextView rowQueryPdfOther = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryPdfOther == null) {
        break missingId;
      }

      id = R.id.row_query_sender;
      TextView rowQuerySender = ViewBindings.findChildViewById(rootView, id);
      if (rowQuerySender == null) {
        break missingId;
      }

      id = R.id.row_query_text;
      TextView rowQueryText = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryText == null) {
        break missingId;
      }

      id = R.id.row_query_time;
      TextView rowQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryTime == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new RowLeftChatCellBinding((LinearLayout) rootView, chatImage, rowQueryMissedCall,
          rowQueryPdfOther, rowQuerySender, rowQueryText, rowQueryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row lacking row_query_time passes the first five checks, breaks with id equal
    // to R.id.row_query_time, and that id's resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
