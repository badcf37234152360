/*
 * Holds typed references to the views of the fragment_scanner layout, whose root is a FrameLayout
 * holding a camera PreviewView, a barcode EditText, a status RecyclerView and a LabeledSwitch
 * toggle. inflate builds the tree and passes it to bind. bind finds thirteen child views by id,
 * one after another, and constructs the binding only if none is missing, so no public field is
 * ever null. Ids and field types are identical to FragmentReturnbyScanBinding; only the inflated
 * layout resource differs.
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

public final class FragmentScannerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete FrameLayout type; it is the object that
   * was passed to bind.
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
   * Reachable only through bind, which has already rejected any null view; the constructor just
   * stores the references.
   */
  private FragmentScannerBinding(@NonNull FrameLayout rootView,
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
   * Overrides the ViewBinding method with a narrower FrameLayout return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout root instead of the parent,
    // and bind searches the right tree. Explicit attachment follows and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block. id is reassigned before each lookup,
    // so the error path reports exactly the first view, in this order, that was not found.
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

      // The generic lookup casts to PreviewView at this assignment, so a view of another class
      // under this id throws ClassCastException instead of producing null.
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
      LabeledSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The root must be a FrameLayout or this cast
      // fails.
      return new FragmentScannerBinding((FrameLayout) rootView, RelativeScanLayout,
          RelativeScanListLayout, editLayout, enterBarcode, flipCamera, helpIcon, scanLayout,
          scannerPreView, status, statusRecyclerView, submitBtn, titleName, toggleSwitch);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
