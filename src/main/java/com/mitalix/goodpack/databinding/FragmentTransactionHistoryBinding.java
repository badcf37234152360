/*
 * Gives typed, non-null access to eighteen child views of the fragment_transaction_history layout
 * and to its ConstraintLayout root. Both inflate overloads build the view tree and pass its root
 * to bind, while callers that already hold an inflated tree can call bind directly. bind looks up
 * each required id once, in a fixed order. It then either builds an instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find. An instance
 * holds nothing but these references, set once at construction.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout, so callers get the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is final and is assigned only in the private
   * constructor. That constructor runs only after bind has seen a non-null result for each lookup,
   * so a built binding never holds a null view.
   */
  @NonNull
  public final Spinner filterSpinner;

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
  public final TextView queryErrorHint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout toDate;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final RadioButton todayRadioButton;

  @NonNull
  public final RecyclerView transactionHistoryRv;

  /**
   * Arguments are matched by position to the call at the end of bind. Several neighbours share a
   * type, such as marketerDetailLl and pdfLl, which are both LinearLayout, so reordering them
   * still compiles while swapping which view each field holds.
   */
  private FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner filterSpinner, @NonNull LinearLayout fromDate, @NonNull TextView fromDateTv,
      @NonNull ImageView helpIcon, @NonNull RadioButton lastSevenDays,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout marketerDetail,
      @NonNull LinearLayout marketerDetailLl, @NonNull LinearLayout pdfLl,
      @NonNull TextView queryErrorHint, @NonNull RadioGroup radioGroup,
      @NonNull EditText searchText, @NonNull ImageView submit, @NonNull TextView textView3,
      @NonNull LinearLayout toDate, @NonNull TextView toDateTv,
      @NonNull RadioButton todayRadioButton, @NonNull RecyclerView transactionHistoryRv) {
    this.rootView = rootView;
    this.filterSpinner = filterSpinner;
    this.fromDate = fromDate;
    this.fromDateTv = fromDateTv;
    this.helpIcon = helpIcon;
    this.lastSevenDays = lastSevenDays;
    this.linearLayout2 = linearLayout2;
    this.marketerDetail = marketerDetail;
    this.marketerDetailLl = marketerDetailLl;
    this.pdfLl = pdfLl;
    this.queryErrorHint = queryErrorHint;
    this.radioGroup = radioGroup;
    this.searchText = searchText;
    this.submit = submit;
    this.textView3 = textView3;
    this.toDate = toDate;
    this.toDateTv = toDateTv;
    this.todayRadioButton = todayRadioButton;
    this.transactionHistoryRv = transactionHistoryRv;
  }

  /**
   * Returns the stored root rather than looking anything up; the ConstraintLayout return type
   * narrows View from ViewBinding as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached and the caller must add it to a container.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because parent.addView is called
   * whenever it is true.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the call returns the
    // layout's own root rather than the parent, and bind needs that root. Passing parent still
    // lets the inflater give the root layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so any break leaves it holding the id that failed.
      // Because the checks run in this order, a tree missing both help_icon and pdf_ll is reported
      // as missing help_icon.
      id = R.id.filterSpinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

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

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      id = R.id.transactionHistory_rv;
      RecyclerView transactionHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, filterSpinner,
          fromDate, fromDateTv, helpIcon, lastSevenDays, linearLayout2, marketerDetail,
          marketerDetailLl, pdfLl, queryErrorHint, radioGroup, searchText, submit, textView3, toDate,
          toDateTv, todayRadioButton, transactionHistoryRv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
