/*
 * Binds a review post layout: badge, option menu icon, profile picture, image list, expandable
 * content text, discussion text, date text, user name and a top spacing view, under a
 * ConstraintLayout root. The static bind checks seventeen children in a fixed order and stops at
 * the first one absent. Of those, eight are checked only for presence and never stored: four
 * guidelines, a barrier, a background view and two shadow views. The nine kept children plus the
 * root go to the constructor. The result gives typed access to exactly those nine.
 */
package app.productreview.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.BelvotraBadgeLabelView;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;
import id.belvotra.ui.widget.SeeMoreTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewPostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BelvotraBadgeLabelView badgeView;

    @NonNull
    public final AppCompatImageView optionMenuIcon;

    @NonNull
    public final BelvotraProfilePictureView profilePictureView;

    @NonNull
    public final RecyclerView rvReviewImage;

    @NonNull
    public final SeeMoreTextView contentText;

    @NonNull
    public final MsTextView discussionText;

    @NonNull
    public final MsTextView postDateText;

    @NonNull
    public final MsTextView tvUserName;

    @NonNull
    public final View viewSpacingTop;

    /**
     * Parameter names differ from the fields they fill: reviewImageList goes to rvReviewImage,
     * userNameText to tvUserName and spacingTopView to viewSpacingTop. Argument order must match
     * this signature, not the field names.
     */
    public ReviewPostBinding(@NonNull ConstraintLayout rootView,
            @NonNull BelvotraBadgeLabelView badgeView, @NonNull AppCompatImageView optionMenuIcon,
            @NonNull BelvotraProfilePictureView profilePictureView,
            @NonNull RecyclerView reviewImageList, @NonNull SeeMoreTextView contentText,
            @NonNull MsTextView discussionText, @NonNull MsTextView postDateText,
            @NonNull MsTextView userNameText, @NonNull View spacingTopView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.optionMenuIcon = optionMenuIcon;
        this.profilePictureView = profilePictureView;
        this.rvReviewImage = reviewImageList;
        this.contentText = contentText;
        this.discussionText = discussionText;
        this.postDateText = postDateText;
        this.tvUserName = userNameText;
        this.viewSpacingTop = spacingTopView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewPostBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so on a break it still holds the failing view's
        // id. That id is turned into a resource name for the message. With gl_left missing, for
        // example, the message names gl_left and nothing after it is looked up.
        int id;
        missingId: {
            id = R.id.badge_view;
            BelvotraBadgeLabelView badgeView = (BelvotraBadgeLabelView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // The four guidelines are only checked to exist. Removing any of them from the layout
            // makes bind throw even though the binding never exposes them.
            id = R.id.gl_bottom;
            Guideline glBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.gl_left;
            Guideline glLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            Guideline glRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.gl_top;
            Guideline glTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.iv_option_menu;
            AppCompatImageView optionMenuIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (optionMenuIcon == null) {
                break missingId;
            }

            // The barrier is also only required to exist and is not kept.
            id = R.id.main_content_bottom_barrier;
            Barrier mainContentBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (mainContentBottomBarrier == null) {
                break missingId;
            }

            id = R.id.profile_picture_view;
            BelvotraProfilePictureView profilePictureView = (BelvotraProfilePictureView) ViewBindings.findChildViewById(rootView, id);
            if (profilePictureView == null) {
                break missingId;
            }

            id = R.id.rv_review_image;
            // Only the list widget is resolved here; bind sets no adapter or layout manager on it.
            RecyclerView reviewImageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reviewImageList == null) {
                break missingId;
            }

            id = R.id.tv_content;
            SeeMoreTextView contentText = (SeeMoreTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_discussion;
            MsTextView discussionText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (discussionText == null) {
                break missingId;
            }

            id = R.id.tv_post_date;
            MsTextView postDateText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (postDateText == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            MsTextView userNameText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            // The background color view and the two shadow views are required to exist but are
            // dropped after the check. Only view_spacing_top, below, is kept among the plain
            // views.
            id = R.id.view_bg_color;
            View viewBgColor = ViewBindings.findChildViewById(rootView, id);
            if (viewBgColor == null) {
                break missingId;
            }

            id = R.id.view_shadow_bottom;
            View viewShadowBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewShadowBottom == null) {
                break missingId;
            }

            id = R.id.view_shadow_top;
            View viewShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (viewShadowTop == null) {
                break missingId;
            }

            id = R.id.view_spacing_top;
            View viewSpacingTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSpacingTop == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root cast throws a ClassCastException
            // if the inflated root is not a ConstraintLayout.
            return new ReviewPostBinding((ConstraintLayout) rootView, badgeView, optionMenuIcon,
                    profilePictureView, reviewImageList, contentText, discussionText, postDateText,
                    userNameText, viewSpacingTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
