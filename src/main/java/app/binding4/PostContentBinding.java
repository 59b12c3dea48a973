/*
 * Binds the content part of a post, looking up twelve child ids under a root of any View type and
 * storing ten of them with the root. The pinned label and the progress bar are checked but not
 * stored. Lookups run in a fixed sequence inside a labeled block. The first absent id leaves the
 * block with id still set to it, and the code after the block turns that id into a
 * NullPointerException carrying its resource name. The root is never cast, so unlike the bindings
 * here that cast their root, this one cannot fail with ClassCastException.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import id.belvotra.autopost.ui.HorizontalProductRecommendationMediaListView;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class PostContentBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts whatever root the layout inflates to, and getRoot returns
   * it as is.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView imageCarousal;

  @NonNull
  public final FrameLayout layPostTitle;

  @NonNull
  public final View postSeparator;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final HorizontalProductRecommendationMediaListView productRecommendationMedia;

  @NonNull
  public final ConstraintLayout richLinkView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MsTextView textYukGarvero;

  @NonNull
  public final CardView youtubeCardView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameters follow field order. pinned_post_tv and progress_bar_post_content have no parameter,
   * so they stay reachable only by looking them up on the root again.
   */
  public PostContentBinding(@NonNull View rootView, @NonNull RecyclerView imageCarousal,
      @NonNull FrameLayout layPostTitle,
      @NonNull View postSeparator, @NonNull LinearLayout previewContainer,
      @NonNull HorizontalProductRecommendationMediaListView productRecommendationMedia,
      @NonNull ConstraintLayout richLinkView,
      @NonNull TextView textContent, @NonNull MsTextView textYukGarvero,
      @NonNull CardView youtubeCardView, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imageCarousal = imageCarousal;
    this.layPostTitle = layPostTitle;
    this.postSeparator = postSeparator;
    this.previewContainer = previewContainer;
    this.productRecommendationMedia = productRecommendationMedia;
    this.richLinkView = richLinkView;
    this.textContent = textContent;
    this.textYukGarvero = textYukGarvero;
    this.youtubeCardView = youtubeCardView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imageCarousal;
      RecyclerView imageCarousal = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousal == null) {
        break missingId;
      }

      id = R.id.lay_post_title;
      FrameLayout layPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (layPostTitle == null) {
        break missingId;
      }

      // pinned_post_tv must exist or bind throws, though the binding does not keep it.
      id = R.id.pinned_post_tv;
      MsTextView pinnedPostTv = ViewBindings.findChildViewById(rootView, id);
      if (pinnedPostTv == null) {
        break missingId;
      }

      id = R.id.post_separator;
      View postSeparator = ViewBindings.findChildViewById(rootView, id);
      if (postSeparator == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.productRecommendationMedia;
      HorizontalProductRecommendationMediaListView productRecommendationMedia = ViewBindings.findChildViewById(rootView, id);
      if (productRecommendationMedia == null) {
        break missingId;
      }

      // progress_bar_post_content is likewise required and checked but not stored.
      id = R.id.progress_bar_post_content;
      ProgressBar progressBarPostContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPostContent == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      ConstraintLayout richLinkView = ViewBindings.findChildViewById(rootView, id);
      if (richLinkView == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textYukGarvero;
      MsTextView textYukGarvero = ViewBindings.findChildViewById(rootView, id);
      if (textYukGarvero == null) {
        break missingId;
      }

      // The card is checked before the player view, so a layout missing both reports
      // youtube_card_view.
      id = R.id.youtube_card_view;
      CardView youtubeCardView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeCardView == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // rootView and postSeparator are both View, so swapping them would still compile. The
      // argument order must match the constructor exactly.
      return new PostContentBinding(rootView, imageCarousal, layPostTitle,
          postSeparator, previewContainer, productRecommendationMedia,
          richLinkView, textContent, textYukGarvero, youtubeCardView, youtubePlayerView);
    }
    // For example, a layout without richLinkView gives a message ending in id/richLinkView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
