/*
 * Binds the image_zoom_layout tree: a RelativeLayout root holding an ImageView, a RotateLayout and
 * a PhotoView, the last two from third-party libraries. The inflate overloads build the tree and
 * pass it to bind. bind returns the typed binding or throws naming the first of the three ids it
 * cannot find.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.mitalix.goodpack.R;

public final class ImageZoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Declared with the library's RotateLayout type. The generic lookup in bind casts to it, so a
   * different class under rotation_layout fails there with ClassCastException.
   */
  @NonNull
  public final RotateLayout rotationLayout;

  @NonNull
  public final PhotoView selectedImage;

  private ImageZoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RotateLayout rotationLayout, @NonNull PhotoView selectedImage) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rotationLayout = rotationLayout;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.image_zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageZoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First check, so a tree missing close_btn is reported as such even if other ids are also
      // absent.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rotation_layout;
      RotateLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      PhotoView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ImageZoomLayoutBinding((RelativeLayout) rootView, closeBtn, rotationLayout,
          selectedImage);
    }
    // id holds the failed lookup's id, set before that lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
