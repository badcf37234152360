/*
 * Gives typed access to the tutorial layout: a title TextView and a YouTubePlayerView. The inflate
 * overloads create the LinearLayout tree and hand it to bind. bind looks up both views in turn and
 * builds the holder only if both are found. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for activity_tutorial: the video title and its player.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title text shown with the player.
   */
  @NonNull
  public final TextView tutorialTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView tutorialTitle,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.tutorialTitle = tutorialTitle;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; the attach happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both views are absent only
      // tutorialTitle is reported.
      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but of another class throws ClassCastException.
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityTutorialBinding((LinearLayout) rootView, tutorialTitle, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
