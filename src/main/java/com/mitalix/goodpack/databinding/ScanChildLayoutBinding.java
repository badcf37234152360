/*
 * Binds the scan_child_layout layout, whose root is a CardView, to fields for its remove image and
 * its code text view. inflate builds the view tree and delegates to bind. bind resolves both
 * children in order and throws with the resource name of the first one it cannot find.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class ScanChildLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView removeScanCode;

  @NonNull
  public final TextView scanCde;

  private ScanChildLayoutBinding(@NonNull CardView rootView, @NonNull ImageView removeScanCode,
      @NonNull TextView scanCde) {
    this.rootView = rootView;
    this.removeScanCode = removeScanCode;
    this.scanCde = scanCde;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // addView attaches it only on request, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.scan_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out reports removeScanCode if it is absent,
    // and reports scanCde only if removeScanCode was found.
    missingId: {
      id = R.id.removeScanCode;
      ImageView removeScanCode = ViewBindings.findChildViewById(rootView, id);
      if (removeScanCode == null) {
        break missingId;
      }

      id = R.id.scanCde;
      TextView scanCde = ViewBindings.findChildViewById(rootView, id);
      if (scanCde == null) {
        break missingId;
      }

      return new ScanChildLayoutBinding((CardView) rootView, removeScanCode, scanCde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
