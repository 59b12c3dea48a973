/*
 * Binds a layout rooted at a ConstraintLayout to its single player view, looked up by
 * youtube_player_view. bind returns the binding only when that child exists; otherwise it throws a
 * NullPointerException naming the id.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.widget.youtube.BelvotraYoutubePlayerView;
import com.ixtefen.ruma.xarisanv2.R;

public final class YoutubePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BelvotraYoutubePlayerView youtubePlayerView;

  public YoutubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BelvotraYoutubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerBinding bind(@NonNull View rootView) {
    // id is set before the lookup, so a break leaves it naming the missing view for the message
    // built after the block.
    int id;
    missingId: {
      id = R.id.youtube_player_view;
      BelvotraYoutubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast only once the player view is found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new YoutubePlayerBinding((ConstraintLayout) rootView, youtubePlayerView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
