/*
 * Holds typed references to the views of the fragment_returnby_quantity layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up six child views by
 * id in order and throws with the resource name of the first one that is absent. The root is also
 * exposed as returnQuantityHost, so that field and getRoot() return the same object.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

public final class FragmentReturnbyQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final EditText remarkEdt;

  @NonNull
  public final EditText returnQuantityEdt;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is never a separate child.
   */
  @NonNull
  public final LinearLayout returnQuantityHost;

  @NonNull
  public final RecyclerView returnQuantityRv;

  @NonNull
  public final LinearLayout returnSubmitBtn;

  @NonNull
  public final Spinner skuSpinner;

  private FragmentReturnbyQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorHint, @NonNull EditText remarkEdt, @NonNull EditText returnQuantityEdt,
      @NonNull LinearLayout returnQuantityHost, @NonNull RecyclerView returnQuantityRv,
      @NonNull LinearLayout returnSubmitBtn, @NonNull Spinner skuSpinner) {
    this.rootView = rootView;
    this.errorHint = errorHint;
    this.remarkEdt = remarkEdt;
    this.returnQuantityEdt = returnQuantityEdt;
    this.returnQuantityHost = returnQuantityHost;
    this.returnQuantityRv = returnQuantityRv;
    this.returnSubmitBtn = returnSubmitBtn;
    this.skuSpinner = skuSpinner;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnbyQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnbyQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back for bind to search. When
    // attachToParent is true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_returnby_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnbyQuantityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below. Because id is set before each lookup, the
    // message names the first missing view in this order.
    missingId: {
      id = R.id.error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.remark_edt;
      EditText remarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdt == null) {
        break missingId;
      }

      id = R.id.return_quantity_edt;
      EditText returnQuantityEdt = ViewBindings.findChildViewById(rootView, id);
      if (returnQuantityEdt == null) {
        break missingId;
      }

      // The root is cast and reused here with no lookup and no null check, so id is not updated
      // for this step. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout returnQuantityHost = (LinearLayout) rootView;

      id = R.id.returnQuantity_rv;
      RecyclerView returnQuantityRv = ViewBindings.findChildViewById(rootView, id);
      if (returnQuantityRv == null) {
        break missingId;
      }

      id = R.id.return_submitBtn;
      LinearLayout returnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnSubmitBtn == null) {
        break missingId;
      }

      id = R.id.sku_spinner;
      Spinner skuSpinner = ViewBindings.findChildViewById(rootView, id);
      if (skuSpinner == null) {
        break missingId;
      }

      return new FragmentReturnbyQuantityBinding((LinearLayout) rootView, errorHint, remarkEdt,
          returnQuantityEdt, returnQuantityHost, returnQuantityRv, returnSubmitBtn, skuSpinner);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
