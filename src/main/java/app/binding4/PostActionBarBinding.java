/*
 * Binds a post action bar of like, comment, report and share controls, each with a count text,
 * plus the like animation. bind looks up eleven children in order, needs all of them and keeps ten
 * as fields. The like wrapper must exist but is not stored. The root is kept as a plain View
 * without a cast, so any view class is accepted as the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class PostActionBarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because bind stores rootView exactly as received.
   */
  public final View root;
  
  public final ConstraintLayout clLike;
  
  public final ImageButton postComment;
  
  public final MsTextView postCommentCount;
  
  /**
   * An AppCompatImageView rather than an ImageButton like the other three actions. The cast at
   * lookup needs that class or a subclass.
   */
  public final AppCompatImageView postLike;
  
  /**
   * Lottie animation view for the like action, found right after the static like icon. Both must
   * exist for the binding to be built.
   */
  public final LottieAnimationView postLikeAnimation;
  
  public final MsTextView postLikeCount;
  
  public final ImageButton postReport;
  
  public final MsTextView postReportCount;
  
  public final ImageButton postShare;
  
  public final MsTextView postShareCount;
  
  /**
   * The parameter order matches the field order, with the root first.
   */
  public PostActionBarBinding(View root, ConstraintLayout clLike, ImageButton postComment, MsTextView postCommentCount, AppCompatImageView postLike, LottieAnimationView postLikeAnimation, MsTextView postLikeCount, ImageButton postReport, MsTextView postReportCount, ImageButton postShare, MsTextView postShareCount) {
    this.root = root;
    this.clLike = clLike;
    this.postComment = postComment;
    this.postCommentCount = postCommentCount;
    this.postLike = postLike;
    this.postLikeAnimation = postLikeAnimation;
    this.postLikeCount = postLikeCount;
    this.postReport = postReport;
    this.postReportCount = postReportCount;
    this.postShare = postShare;
    this.postShareCount = postShareCount;
  }
  
  // Looks up every required child; the first one missing is reported by its resource name.
  public static PostActionBarBinding bind(View rootView) {
    // The chain starts with the like container. Every later lookup runs only if all earlier ones
    // returned non-null, so a missing container masks any other absences.
    int id = R.id.cl_like;
    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout != null) {
      id = R.id.post_comment;
      ImageButton postComment = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (postComment != null) {
        id = R.id.post_comment_count;
        MsTextView postCommentCount = (MsTextView)ViewBindings.findChildViewById(rootView, id);
        if (postCommentCount != null) {
          id = R.id.post_like;
          AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
          if (appCompatImageView != null) {
            id = R.id.post_like_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView != null) {
              id = R.id.post_like_count;
              MsTextView postLikeCount = (MsTextView)ViewBindings.findChildViewById(rootView, id);
              if (postLikeCount != null) {
                id = R.id.post_report;
                ImageButton postReport = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                if (postReport != null) {
                  id = R.id.post_report_count;
                  MsTextView postReportCount = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                  if (postReportCount != null) {
                    id = R.id.post_share;
                    ImageButton postShare = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                    if (postShare != null) {
                      id = R.id.post_share_count;
                      MsTextView postShareCount = (MsTextView)ViewBindings.findChildViewById(rootView, id);
                      if (postShareCount != null) {
                        // wrapper_post_like is checked last and only for presence; its result is
                        // discarded after the null test.
                        id = R.id.wrapper_post_like;
                        if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id) != null)
                          return new PostActionBarBinding(rootView, constraintLayout, postComment, postCommentCount, appCompatImageView, lottieAnimationView, postLikeCount, postReport, postReportCount, postShare, postShareCount); 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // For example, if the share button and the share count are both absent, the walk stops at
    // post_share and only that id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
