/*
 * Gives typed access to the landscape player layout, a FrameLayout root holding one
 * YouTubePlayerView. The inflate overloads create the tree and pass it to bind. bind finds the
 * player and either returns the holder or throws, naming the missing id.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for activity_youtube_landscap, a full-screen player.
 */
public final class ActivityYoutubeLandscapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child field. It is found beneath the root rather than being the root itself.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerLandScap;

  private ActivityYoutubeLandscapBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerLandScap) {
    this.rootView = rootView;
    this.youtubePlayerLandScap = youtubePlayerLandScap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeLandscapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeLandscapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_landscap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeLandscapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the search so the failure path can name it.
      id = R.id.youtubePlayerLandScap;
      // If a view with this id exists but is not a YouTubePlayerView, the assignment throws
      // ClassCastException rather than breaking out.
      YouTubePlayerView youtubePlayerLandScap = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerLandScap == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ActivityYoutubeLandscapBinding((FrameLayout) rootView, youtubePlayerLandScap);
    }
    // Runs only after the break, when the player was not found. The exception message ends with
    // the player's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
