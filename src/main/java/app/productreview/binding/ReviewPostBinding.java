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
import app.util4.AppUtils;
import viewbinding.ViewBinding;

/**
 * Binds the review post layout. Nine child views are exposed, but bind requires seventeen ids to
 * be present. The guidelines, the barrier, and the background and shadow views are checked and
 * then dropped.
 */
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
    public final RecyclerView reviewImageList;

    @NonNull
    public final SeeMoreTextView contentText;

    @NonNull
    public final MsTextView discussionText;

    @NonNull
    public final MsTextView postDateText;

    @NonNull
    public final MsTextView userNameText;

    /**
     * Filled from the view_spacing_top id. The field is named for its role, not its id, so
     * renaming one does not rename the other.
     */
    @NonNull
    public final View spacingTopView;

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
        this.reviewImageList = reviewImageList;
        this.contentText = contentText;
        this.discussionText = discussionText;
        this.postDateText = postDateText;
        this.userNameText = userNameText;
        this.spacingTopView = spacingTopView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewPostBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so that on an early break it still holds the id that
        // failed.
        int id;
        missingId: {
            id = R.id.badge_view;
            BelvotraBadgeLabelView badgeView = (BelvotraBadgeLabelView) AppUtils.findViewByIdRecursive(id, rootView);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.gl_bottom;
            // The guidelines and the barrier below are layout helpers. They must exist in the
            // layout for bind to succeed, but no field keeps them.
            Guideline glBottom = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.gl_left;
            Guideline glLeft = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            Guideline glRight = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.gl_top;
            Guideline glTop = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.iv_option_menu;
            // Casts like this one throw ClassCastException when the id exists but names a view of
            // another type. That case is not reported as missing.
            AppCompatImageView optionMenuIcon = (AppCompatImageView) AppUtils.findViewByIdRecursive(id, rootView);
            if (optionMenuIcon == null) {
                break missingId;
            }

            id = R.id.main_content_bottom_barrier;
            Barrier mainContentBottomBarrier = (Barrier) AppUtils.findViewByIdRecursive(id, rootView);
            if (mainContentBottomBarrier == null) {
                break missingId;
            }

            id = R.id.profile_picture_view;
            BelvotraProfilePictureView profilePictureView = (BelvotraProfilePictureView) AppUtils.findViewByIdRecursive(id, rootView);
            if (profilePictureView == null) {
                break missingId;
            }

            id = R.id.rv_review_image;
            RecyclerView reviewImageList = (RecyclerView) AppUtils.findViewByIdRecursive(id, rootView);
            if (reviewImageList == null) {
                break missingId;
            }

            id = R.id.tv_content;
            SeeMoreTextView contentText = (SeeMoreTextView) AppUtils.findViewByIdRecursive(id, rootView);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_discussion;
            MsTextView discussionText = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
            if (discussionText == null) {
                break missingId;
            }

            id = R.id.tv_post_date;
            MsTextView postDateText = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
            if (postDateText == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            MsTextView userNameText = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
            if (userNameText == null) {
                break missingId;
            }

            // The background and shadow views are likewise required but not kept.
            id = R.id.view_bg_color;
            View viewBgColor = AppUtils.findViewByIdRecursive(id, rootView);
            if (viewBgColor == null) {
                break missingId;
            }

            id = R.id.view_shadow_bottom;
            View viewShadowBottom = AppUtils.findViewByIdRecursive(id, rootView);
            if (viewShadowBottom == null) {
                break missingId;
            }

            id = R.id.view_shadow_top;
            View viewShadowTop = AppUtils.findViewByIdRecursive(id, rootView);
            if (viewShadowTop == null) {
                break missingId;
            }

            id = R.id.view_spacing_top;
            View viewSpacingTop = AppUtils.findViewByIdRecursive(id, rootView);
            if (viewSpacingTop == null) {
                break missingId;
            }

            // Argument order must match the constructor, with viewSpacingTop last, going into
            // spacingTopView. The root must be a ConstraintLayout or the cast throws.
            return new ReviewPostBinding((ConstraintLayout) rootView, badgeView, optionMenuIcon,
                    profilePictureView, reviewImageList, contentText, discussionText, postDateText,
                    userNameText, viewSpacingTop);
        }
        // Only the first missing id in lookup order is named. getResourceName gives the full
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
