/*
 * Holds typed references to the views of the fragment_return_reports layout, whose root is a
 * ConstraintLayout. Callers get an instance either from inflate, which inflates the layout and
 * passes the new tree to bind, or by calling bind on a tree they already have. bind looks up
 * nineteen child views by resource id in a fixed order. It builds the object only when every
 * lookup returns a view, so each public field is non-null for the life of the binding. If a view
 * is absent, bind throws a NullPointerException that names the missing resource instead of leaving
 * a field null.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentReturnReportsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, and it is the same
   * View object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fromDate;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RadioButton lastSevenDays;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout marketerDetail;

  @NonNull
  public final LinearLayout marketerDetailLl;

  @NonNull
  public final LinearLayout pdfLl;

  @NonNull
  public final TextView qtyTagName;

  @NonNull
  public final TextView queryErrorHint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView remarksTag;

  @NonNull
  public final RecyclerView returnRequestRv;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout toDate;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final RadioButton todayRadioButton;

  @NonNull
  public final TextView userNameTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and just stores each reference.
   */
  private FragmentReturnReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fromDate, @NonNull TextView fromDateTv, @NonNull ImageView helpIcon,
      @NonNull RadioButton lastSevenDays, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout marketerDetail, @NonNull LinearLayout marketerDetailLl,
      @NonNull LinearLayout pdfLl, @NonNull TextView qtyTagName, @NonNull TextView queryErrorHint,
      @NonNull RadioGroup radioGroup, @NonNull TextView remarksTag,
      @NonNull RecyclerView returnRequestRv, @NonNull LinearLayout submitBtn,
      @NonNull TextView textView3, @NonNull LinearLayout toDate, @NonNull TextView toDateTv,
      @NonNull RadioButton todayRadioButton, @NonNull TextView userNameTag) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateTv = fromDateTv;
    this.helpIcon = helpIcon;
    this.lastSevenDays = lastSevenDays;
    this.linearLayout2 = linearLayout2;
    this.marketerDetail = marketerDetail;
    this.marketerDetailLl = marketerDetailLl;
    this.pdfLl = pdfLl;
    this.qtyTagName = qtyTagName;
    this.queryErrorHint = queryErrorHint;
    this.radioGroup = radioGroup;
    this.remarksTag = remarksTag;
    this.returnRequestRv = returnRequestRv;
    this.submitBtn = submitBtn;
    this.textView3 = textView3;
    this.toDate = toDate;
    this.toDateTv = toDateTv;
    this.todayRadioButton = todayRadioButton;
    this.userNameTag = userNameTag;
  }

  /**
   * Returns the stored root as a ConstraintLayout, narrowing the View type declared by
   * ViewBinding, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentReturnReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies layout parameters, but
    // the call returns the layout's own root rather than the parent, which is the tree bind must
    // search. Attachment, when requested, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_return_reports, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true,
      // since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnReportsBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup fails and control breaks out of the
    // block, id still holds the id of the view that was not found.
    int id;
    // This labeled block acts as a forward jump: a failed lookup breaks out of it, skips the
    // constructor and falls through to the error path. Lookups run in the listed order, so if both
    // fromDate and help_icon are missing, only fromDate is reported.
    missingId: {
      id = R.id.fromDate;
      LinearLayout fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromDate_tv;
      TextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.last_seven_days;
      RadioButton lastSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenDays == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.marketer_detail;
      RelativeLayout marketerDetail = ViewBindings.findChildViewById(rootView, id);
      if (marketerDetail == null) {
        break missingId;
      }

      id = R.id.marketer_detail_ll;
      LinearLayout marketerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (marketerDetailLl == null) {
        break missingId;
      }

      id = R.id.pdf_ll;
      LinearLayout pdfLl = ViewBindings.findChildViewById(rootView, id);
      if (pdfLl == null) {
        break missingId;
      }

      id = R.id.qty_tag_name;
      TextView qtyTagName = ViewBindings.findChildViewById(rootView, id);
      if (qtyTagName == null) {
        break missingId;
      }

      id = R.id.query_error_hint;
      TextView queryErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (queryErrorHint == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remarks_tag;
      TextView remarksTag = ViewBindings.findChildViewById(rootView, id);
      if (remarksTag == null) {
        break missingId;
      }

      id = R.id.returnRequest_rv;
      RecyclerView returnRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (returnRequestRv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toDate;
      LinearLayout toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toDate_tv;
      TextView toDateTv = ViewBindings.findChildViewById(rootView, id);
      if (toDateTv == null) {
        break missingId;
      }

      id = R.id.today_radio_button;
      RadioButton todayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (todayRadioButton == null) {
        break missingId;
      }

      id = R.id.user_name_tag;
      TextView userNameTag = ViewBindings.findChildViewById(rootView, id);
      if (userNameTag == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with a ClassCastException rather than the
      // missing-id error.
      return new FragmentReturnReportsBinding((ConstraintLayout) rootView, fromDate, fromDateTv,
          helpIcon, lastSevenDays, linearLayout2, marketerDetail, marketerDetailLl, pdfLl,
          qtyTagName, queryErrorHint, radioGroup, remarksTag, returnRequestRv, submitBtn, textView3,
          toDate, toDateTv, todayRadioButton, userNameTag);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
