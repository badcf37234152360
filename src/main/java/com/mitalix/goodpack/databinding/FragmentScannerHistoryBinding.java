/*
 * Inflates the scanner history layout, or wraps an already inflated root, and looks up eighteen
 * child views by ID into final public fields so callers reach them without their own findViewById
 * calls. Both inflate overloads end in bind, which checks the views one by one in a fixed order
 * and builds the object only when every one is found. If any view is absent, bind throws instead
 * of returning a partly filled binding, so each field is non-null once construction succeeds.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentScannerHistoryBinding implements ViewBinding {
  /**
   * Kept typed as FrameLayout because bind casts the root it is given, so the layout's top view
   * must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fromDate;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final RadioButton lastSevenDays;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout marketerDetailLl;

  @NonNull
  public final LinearLayout pdfLl;

  @NonNull
  public final TextView queryErrorHint;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so the caller must
   * attach them before items show.
   */
  @NonNull
  public final RecyclerView scanCodeRv;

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
  public final TextView totalPending;

  @NonNull
  public final TextView totalScan;

  @NonNull
  public final TextView totalSuccess;

  private FragmentScannerHistoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fromDate,
      @NonNull TextView fromDateTv, @NonNull RadioButton lastSevenDays,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout marketerDetailLl, @NonNull LinearLayout pdfLl,
      @NonNull TextView queryErrorHint, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView scanCodeRv, @NonNull ImageView submit, @NonNull TextView textView3,
      @NonNull LinearLayout toDate, @NonNull TextView toDateTv,
      @NonNull RadioButton todayRadioButton, @NonNull TextView totalPending,
      @NonNull TextView totalScan, @NonNull TextView totalSuccess) {
    // Private, so bind is the only way in; it passes each view only after checking it for null,
    // which is what makes the @NonNull fields hold.
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateTv = fromDateTv;
    this.lastSevenDays = lastSevenDays;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.marketerDetailLl = marketerDetailLl;
    this.pdfLl = pdfLl;
    this.queryErrorHint = queryErrorHint;
    this.radioGroup = radioGroup;
    this.scanCodeRv = scanCodeRv;
    this.submit = submit;
    this.textView3 = textView3;
    this.toDate = toDate;
    this.toDateTv = toDateTv;
    this.todayRadioButton = todayRadioButton;
    this.totalPending = totalPending;
    this.totalScan = totalScan;
    this.totalSuccess = totalSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, typically what a fragment hands back from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentScannerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and its layout params are
    // not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so parent serves
    // only to build the root's layout params. Passing attachToParent as true with a null parent
    // reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scanner_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are found in the new root after any attach step, so lookups see the finished tree.
    return bind(root);
  }

  @NonNull
  public static FragmentScannerHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break it names the view that failed.
    int id;
    // Each null check breaks out of this labeled block, skipping the return and falling through to
    // the exception. Only the first missing view in this order is reported, even when several are
    // absent.
    missingId: {
      id = R.id.fromDate;
      // Returns null instead of throwing when no view with this ID lies under rootView.
      LinearLayout fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromDate_tv;
      TextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.scanCode_rv;
      RecyclerView scanCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeRv == null) {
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

      id = R.id.totalPending;
      TextView totalPending = ViewBindings.findChildViewById(rootView, id);
      if (totalPending == null) {
        break missingId;
      }

      id = R.id.totalScan;
      TextView totalScan = ViewBindings.findChildViewById(rootView, id);
      if (totalScan == null) {
        break missingId;
      }

      id = R.id.totalSuccess;
      TextView totalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (totalSuccess == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new FragmentScannerHistoryBinding((FrameLayout) rootView, fromDate, fromDateTv,
          lastSevenDays, linearLayout2, linearLayout3, marketerDetailLl, pdfLl, queryErrorHint,
          radioGroup, scanCodeRv, submit, textView3, toDate, toDateTv, todayRadioButton,
          totalPending, totalScan, totalSuccess);
    }
    // getResourceName gives the full name in package:type/entry form, for example the package
    // followed by id/fromDate when the first lookup fails, which reads better than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with that name, so a layout that lacks a required ID fails at
    // bind time rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
