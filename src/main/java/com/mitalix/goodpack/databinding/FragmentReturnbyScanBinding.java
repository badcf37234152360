/*
 * Holds typed references to the views of the fragment_returnby_scan layout, whose root is a
 * FrameLayout. Among those views are a CameraX PreviewView, a RecyclerView, an EditText and a
 * LabeledSwitch from the angads25 toggle library. inflate creates the tree and hands it to bind.
 * bind looks up thirteen child views by id in a fixed order and builds the binding only when all
 * are present, so every public field is non-null afterwards. The ids and view types match
 * FragmentScannerBinding field for field; only the layout resource differs.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.mitalix.goodpack.R;

public final class FragmentReturnbyScanBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a FrameLayout; it is the same object bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout RelativeScanLayout;

  @NonNull
  public final RelativeLayout RelativeScanListLayout;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText enterBarcode;

  @NonNull
  public final ImageView flipCamera;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final PreviewView scannerPreView;

  @NonNull
  public final TextView status;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LabeledSwitch toggleSwitch;

  /**
   * Only bind calls this, after checking each view for null; it stores each reference as given and
   * performs no checks of its own.
   */
  private FragmentReturnbyScanBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout RelativeScanLayout,
      @NonNull RelativeLayout RelativeScanListLayout, @NonNull RelativeLayout editLayout,
      @NonNull EditText enterBarcode, @NonNull ImageView flipCamera, @NonNull ImageView helpIcon,
      @NonNull RelativeLayout scanLayout, @NonNull PreviewView scannerPreView,
      @NonNull TextView status, @NonNull RecyclerView statusRecyclerView,
      @NonNull Button submitBtn, @NonNull TextView titleName,
      @NonNull LabeledSwitch toggleSwitch) {
    this.rootView = rootView;
    this.RelativeScanLayout = RelativeScanLayout;
    this.RelativeScanListLayout = RelativeScanListLayout;
    this.editLayout = editLayout;
    this.enterBarcode = enterBarcode;
    this.flipCamera = flipCamera;
    this.helpIcon = helpIcon;
    this.scanLayout = scanLayout;
    this.scannerPreView = scannerPreView;
    this.status = status;
    this.statusRecyclerView = statusRecyclerView;
    this.submitBtn = submitBtn;
    this.titleName = titleName;
    this.toggleSwitch = toggleSwitch;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnbyScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnbyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is the layout root rather
    // than the parent. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_returnby_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnbyScanBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path. Since id is assigned before each
    // lookup, the error names the first missing view in this order; for example, a missing
    // editLayout is reported even if status is missing too.
    missingId: {
      id = R.id.RelativeScanLayout;
      RelativeLayout RelativeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (RelativeScanLayout == null) {
        break missingId;
      }

      id = R.id.RelativeScanListLayout;
      RelativeLayout RelativeScanListLayout = ViewBindings.findChildViewById(rootView, id);
      if (RelativeScanListLayout == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.enter_barcode;
      EditText enterBarcode = ViewBindings.findChildViewById(rootView, id);
      if (enterBarcode == null) {
        break missingId;
      }

      id = R.id.flipCamera;
      ImageView flipCamera = ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      RelativeLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the layout declares a different class under this id,
      // this assignment fails with ClassCastException rather than yielding null.
      id = R.id.scannerPreView;
      PreviewView scannerPreView = ViewBindings.findChildViewById(rootView, id);
      if (scannerPreView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_recyclerView;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      // LabeledSwitch is a third-party widget class, and the same type check as above applies to
      // it.
      LabeledSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a FrameLayout.
      return new FragmentReturnbyScanBinding((FrameLayout) rootView, RelativeScanLayout,
          RelativeScanListLayout, editLayout, enterBarcode, flipCamera, helpIcon, scanLayout,
          scannerPreView, status, statusRecyclerView, submitBtn, titleName, toggleSwitch);
    }
    // Converts the failing id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
