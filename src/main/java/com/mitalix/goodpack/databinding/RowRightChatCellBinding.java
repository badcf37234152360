/*
 * Binds the row_right_chat_cell layout to an object whose fields hold its two ImageViews and four
 * TextViews under a LinearLayout root. A caller inflates the row, or passes an existing one, to
 * bind. bind looks up chatImage, row_query_missed_call, row_query_pdf_other, row_query_sender,
 * row_query_text and row_query_time in turn. It returns a binding only if all six exist, and
 * otherwise throws naming the first absent id. Apart from the layout it inflates, the code matches
 * RowLeftChatCellBinding field for field.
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

public final class RowRightChatCellBinding implements ViewBinding {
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

  private RowRightChatCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImage,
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
  public static RowRightChatCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRightChatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row, not the parent, so bind receives the layout root; parent
    // still provides layout params when non-null.
    View root = inflater.inflate(R.layout.row_right_chat_cell, parent, false);
    // parent must be non-null when attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRightChatCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the return below, so the code after it runs only when a
    // lookup came back null, with id naming it.
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      // Ids use underscores while fields use camel case, so row_query_missed_call is stored as
      // rowQueryMissedCall.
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

      // row_query_time is the sixth and last check; once it passes, every constructor argument is
      // non-null.
      id = R.id.row_query_time;
      TextView rowQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (rowQueryTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups, so a root of another type
      // surfaces as ClassCastException here.
      return new RowRightChatCellBinding((LinearLayout) rootView, chatImage, rowQueryMissedCall,
          rowQueryPdfOther, rowQuerySender, rowQueryText, rowQueryTime);
    }
    // For example, "com.mitalix.goodpack:id/chatImage" when chatImage is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException whose message is the fixed prefix joined to
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
