/*
 * Holds typed references to the views of a chat-style screen rooted in a ConstraintLayout: a
 * RecyclerView, an EditText with two ImageButtons, two TextViews, two ImageViews, a LinearLayout
 * and a nested ConstraintLayout. Both inflate overloads inflate fragment_query_chat and end in
 * bind, which builds the holder only if all ten ids are found under the root. Otherwise bind
 * throws a NullPointerException naming the first missing id, in the order the lookups appear. The
 * root is not exposed as a public field; only getRoot returns it.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentQueryChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the cast in bind, which runs only after all ten
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, separate from the root layout itself.
   */
  @NonNull
  public final ConstraintLayout ChatImageOpen;

  @NonNull
  public final ImageView chatImges;

  @NonNull
  public final TextView chatlistClosetText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout edittextBlockLinear;

  @NonNull
  public final ImageButton imageAdd;

  @NonNull
  public final RecyclerView queryChatRecycler;

  @NonNull
  public final EditText queryDetailsFld;

  @NonNull
  public final TextView querySummary;

  @NonNull
  public final ImageButton sendQueryBtn;

  private FragmentQueryChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ChatImageOpen, @NonNull ImageView chatImges,
      @NonNull TextView chatlistClosetText, @NonNull ImageView closeImage,
      @NonNull LinearLayout edittextBlockLinear, @NonNull ImageButton imageAdd,
      @NonNull RecyclerView queryChatRecycler, @NonNull EditText queryDetailsFld,
      @NonNull TextView querySummary, @NonNull ImageButton sendQueryBtn) {
    this.rootView = rootView;
    this.ChatImageOpen = ChatImageOpen;
    this.chatImges = chatImges;
    this.chatlistClosetText = chatlistClosetText;
    this.closeImage = closeImage;
    this.edittextBlockLinear = edittextBlockLinear;
    this.imageAdd = imageAdd;
    this.queryChatRecycler = queryChatRecycler;
    this.queryDetailsFld = queryDetailsFld;
    this.querySummary = querySummary;
    this.sendQueryBtn = sendQueryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's LayoutParams during inflation. It must be non-null
   * if attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentQueryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_query_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryChatBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error path can name it. If send_query_btn is absent, all
    // nine earlier lookups succeed and the message names send_query_btn.
    int id;
    missingId: {
      id = R.id.ChatImageOpen;
      ConstraintLayout ChatImageOpen = ViewBindings.findChildViewById(rootView, id);
      if (ChatImageOpen == null) {
        break missingId;
      }

      id = R.id.chatImges;
      ImageView chatImges = ViewBindings.findChildViewById(rootView, id);
      if (chatImges == null) {
        break missingId;
      }

      id = R.id.chatlist_closet_text;
      TextView chatlistClosetText = ViewBindings.findChildViewById(rootView, id);
      if (chatlistClosetText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.edittext_block_linear;
      LinearLayout edittextBlockLinear = ViewBindings.findChildViewById(rootView, id);
      if (edittextBlockLinear == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageButton imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.query_chat_recycler;
      RecyclerView queryChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (queryChatRecycler == null) {
        break missingId;
      }

      id = R.id.query_details_fld;
      EditText queryDetailsFld = ViewBindings.findChildViewById(rootView, id);
      if (queryDetailsFld == null) {
        break missingId;
      }

      id = R.id.query_summary;
      TextView querySummary = ViewBindings.findChildViewById(rootView, id);
      if (querySummary == null) {
        break missingId;
      }

      id = R.id.send_query_btn;
      ImageButton sendQueryBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendQueryBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, once every child was found, so a wrong root
      // type surfaces as ClassCastException and not as the missing-view error.
      return new FragmentQueryChatBinding((ConstraintLayout) rootView, ChatImageOpen, chatImges,
          chatlistClosetText, closeImage, edittextBlockLinear, imageAdd, queryChatRecycler,
          queryDetailsFld, querySummary, sendQueryBtn);
    }
    // getResourceName yields the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
