/*
 * Binds one list item. Its ConstraintLayout root must contain twenty-one children, looked up by id
 * in alphabetical order of their names. Fourteen of them are stored in final fields with the root.
 * The four guidelines, two card shadows and the barrier are required only as presence and type
 * checks, then dropped. The first absent id stops the search and is named in a
 * NullPointerException. Any child whose class does not match its declared type fails with
 * ClassCastException at the assignment instead. getRoot returns the stored root.
 */
package app.social.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.social2.presentation.discussiondetail.customviews.BelvotraLikeView;
import id.belvotra.social2.presentation.list_discussion.organisms.BelvotraLatestCommentView;
import id.belvotra.socialproduct.presentation.customviews.EmbeddedReviewCardView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;

public final class Social2ItemProductDiscussionBinding implements ViewBinding {

    /**
     * Filled by casting the view passed to bind, after every child lookup has succeeded.
     */
    public final ConstraintLayout root;

    /**
     * access field with id <code>amount_comment_tv</code>
     */
    public final MsTextView amountComment;

    /**
     * access field with id <code>badge_label_tv</code>
     */
    public final BelvotraBadgeLabelView badgeLabel;

    /**
     * access field with id <code>card_top_spacing</code>
     */
    public final View topSpacing;

    /**
     * access field with id <code>content_tv</code>
     */
    public final MsTextView content;

    /**
     * access field with id <code>embeddedReviewCardView</code>
     */
    public final EmbeddedReviewCardView reviewCard;

    /**
     * access field with id <code>imagesRv</code>
     */
    public final RecyclerView imagesRv;

    /**
     * access field with id <code>latest_comment_view</code>
     */
    public final BelvotraLatestCommentView latestComment;

    /**
     * access field with id <code>likeButton</code>
     */
    public final BelvotraLikeView likeButton;

    /**
     * access field with id <code>like_comment_bottom_separator</code>
     */
    public final View separator;

    /**
     * access field with id <code>options_menu_iv</code>
     */
    public final AppCompatImageView optionsMenu;

    /**
     * access field with id <code>pinned_post_tv</code>
     */
    public final MsTextView pinnedPost;

    /**
     * access field with id <code>post_date_tv</code>
     */
    public final MsTextView postDate;

    /**
     * access field with id <code>profile_picture_view</code>
     */
    public final BelvotraProfilePictureView profilePicture;

    /**
     * access field with id <code>user_name_tv</code>
     */
    public final MsTextView userName;

    /**
     * All fifteen arguments are matched by position. Five are MsTextView (amountComment, content,
     * pinnedPost, postDate, userName) and two are plain View (topSpacing, separator). Reordering
     * any of these at the call site still compiles but binds fields to the wrong views.
     */
    public Social2ItemProductDiscussionBinding(
        ConstraintLayout root,
        MsTextView amountComment,
        BelvotraBadgeLabelView badgeLabel,
        View topSpacing,
        MsTextView content,
        EmbeddedReviewCardView reviewCard,
        RecyclerView imagesRv,
        BelvotraLatestCommentView latestComment,
        BelvotraLikeView likeButton,
        View separator,
        AppCompatImageView optionsMenu,
        MsTextView pinnedPost,
        MsTextView postDate,
        BelvotraProfilePictureView profilePicture,
        MsTextView userName
    ) {
        this.root = root;
        this.amountComment = amountComment;
        this.badgeLabel = badgeLabel;
        this.topSpacing = topSpacing;
        this.content = content;
        this.reviewCard = reviewCard;
        this.imagesRv = imagesRv;
        this.latestComment = latestComment;
        this.likeButton = likeButton;
        this.separator = separator;
        this.optionsMenu = optionsMenu;
        this.pinnedPost = pinnedPost;
        this.postDate = postDate;
        this.profilePicture = profilePicture;
        this.userName = userName;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * Lookups stop at the first null, with id already set to that child. Because of the
     * alphabetical order, when several children are absent the earliest name is reported. Example:
     * with both content_tv and user_name_tv missing, the seventh lookup breaks and the message
     * names content_tv.
     */
    public static @NonNull Social2ItemProductDiscussionBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.amount_comment_tv;
            // The generic result is cast to MsTextView on assignment, so a child with this id but
            // another class throws ClassCastException rather than reaching the missing-id path.
            MsTextView amountComment = ViewBindings.findChildViewById(view, id);
            if (amountComment == null) {
                break missingId;
            }

            id = R.id.badge_label_tv;
            BelvotraBadgeLabelView badgeLabel = ViewBindings.findChildViewById(view, id);
            if (badgeLabel == null) {
                break missingId;
            }

            // Guideline lookups only assert that the guideline exists with this type; none of the
            // four is stored.
            id = R.id.bottom_guide_line;
            Guideline bottomGuideLine = ViewBindings.findChildViewById(view, id);
            if (bottomGuideLine == null) {
                break missingId;
            }

            // Both shadow views are required but kept only as locals; any View subclass satisfies
            // these checks.
            id = R.id.card_bottom_shadow;
            View cardBottomShadow = ViewBindings.findChildViewById(view, id);
            if (cardBottomShadow == null) {
                break missingId;
            }

            id = R.id.card_top_shadow;
            View cardTopShadow = ViewBindings.findChildViewById(view, id);
            if (cardTopShadow == null) {
                break missingId;
            }

            // Stored as a plain View, so any class under this id is accepted.
            id = R.id.card_top_spacing;
            View topSpacing = ViewBindings.findChildViewById(view, id);
            if (topSpacing == null) {
                break missingId;
            }

            id = R.id.content_tv;
            MsTextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.embeddedReviewCardView;
            EmbeddedReviewCardView reviewCard = ViewBindings.findChildViewById(view, id);
            if (reviewCard == null) {
                break missingId;
            }

            // Required as imagesRv, the same id name DiscussionDetailBinding uses.
            id = R.id.imagesRv;
            RecyclerView imagesRv = ViewBindings.findChildViewById(view, id);
            if (imagesRv == null) {
                break missingId;
            }

            // Held as a BelvotraLatestCommentView, so a child under this id must be that class.
            id = R.id.latest_comment_view;
            BelvotraLatestCommentView latestComment = ViewBindings.findChildViewById(view, id);
            if (latestComment == null) {
                break missingId;
            }

            id = R.id.left_guide_line;
            Guideline leftGuideLine = ViewBindings.findChildViewById(view, id);
            if (leftGuideLine == null) {
                break missingId;
            }

            // The like control is held as a single BelvotraLikeView, and its inner children are
            // not bound here.
            id = R.id.likeButton;
            BelvotraLikeView likeButton = ViewBindings.findChildViewById(view, id);
            if (likeButton == null) {
                break missingId;
            }

            id = R.id.like_comment_bottom_separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator == null) {
                break missingId;
            }

            // The barrier is required but not stored, like the guidelines.
            id = R.id.main_content_bottom_barrier;
            Barrier mainContentBottomBarrier = ViewBindings.findChildViewById(view, id);
            if (mainContentBottomBarrier == null) {
                break missingId;
            }

            id = R.id.options_menu_iv;
            AppCompatImageView optionsMenu = ViewBindings.findChildViewById(view, id);
            if (optionsMenu == null) {
                break missingId;
            }

            id = R.id.pinned_post_tv;
            MsTextView pinnedPost = ViewBindings.findChildViewById(view, id);
            if (pinnedPost == null) {
                break missingId;
            }

            id = R.id.post_date_tv;
            MsTextView postDate = ViewBindings.findChildViewById(view, id);
            if (postDate == null) {
                break missingId;
            }

            id = R.id.profile_picture_view;
            BelvotraProfilePictureView profilePicture = ViewBindings.findChildViewById(view, id);
            if (profilePicture == null) {
                break missingId;
            }

            // right_guide_line and top_guide_line come last among the guidelines only because of
            // name order; the checks do not depend on each other.
            id = R.id.right_guide_line;
            Guideline rightGuideLine = ViewBindings.findChildViewById(view, id);
            if (rightGuideLine == null) {
                break missingId;
            }

            id = R.id.top_guide_line;
            Guideline topGuideLine = ViewBindings.findChildViewById(view, id);
            if (topGuideLine == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            MsTextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }

            // The cast happens only after all twenty-one lookups succeed, so a root of the wrong
            // class is reported as ClassCastException, never as a missing id.
            return new Social2ItemProductDiscussionBinding((ConstraintLayout) view, amountComment, badgeLabel,
                    topSpacing, content, reviewCard, imagesRv, latestComment, likeButton, separator,
                    optionsMenu, pinnedPost, postDate, profilePicture, userName);
        }
        // Reached only by a break. getResourceName converts the failing id into its
        // package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
