/*
 * Binds a profile header laid out in a ConstraintLayout. bind walks seventeen child ids in order,
 * checking each lookup for null, and builds an instance from the eleven views it keeps. The
 * barriers, separators, padding view and badge rectangle are checked and then dropped, so they
 * must exist for the bind to succeed even though no field exposes them. The first null lookup
 * leaves the labeled block with id still set to that view, and its resource name goes into the
 * thrown NullPointerException.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.BelvotraBalanceView;

public final class ProfileHeaderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Label text bound from follower_count_title; the number itself is in followerCount.
     */
    @NonNull
    public final MsTextView followerCountTitle;

    @NonNull
    public final MsTextView followingCountTitle;

    /**
     * Bound from iv_change_pic.
     */
    @NonNull
    public final ImageView changePicImage;

    /**
     * Bound from belvotra_balance_view.
     */
    @NonNull
    public final BelvotraBalanceView balanceView;

    /**
     * Bound from profile_badge; the profile_badge_rectangle view is checked in bind but not kept.
     */
    @NonNull
    public final ImageView profileBadge;

    @NonNull
    public final ImageView profileCircle;

    @NonNull
    public final MsTextView profileName;

    @NonNull
    public final MsTextView profilePhoneNumber;

    @NonNull
    public final MsTextView profileTitle;

    /**
     * Bound from tv_follower_count, separate from its title label.
     */
    @NonNull
    public final MsTextView followerCount;

    /**
     * Bound from tv_following_count, separate from followingCountTitle.
     */
    @NonNull
    public final MsTextView followingCount;

    /**
     * Takes the views positionally in field order; swapping two arguments of the same type, such
     * as the two count views, would compile but wire the wrong views.
     */
    public ProfileHeaderBinding2(@NonNull ConstraintLayout rootView,
                                  @NonNull MsTextView followerCountTitle,
                                  @NonNull MsTextView followingCountTitle,
                                  @NonNull ImageView changePicImage, @NonNull BelvotraBalanceView balanceView,
                                  @NonNull ImageView profileBadge, @NonNull ImageView profileCircle,
                                  @NonNull MsTextView profileName, @NonNull MsTextView profilePhoneNumber,
                                  @NonNull MsTextView profileTitle,
                                  @NonNull MsTextView followerCount,
                                  @NonNull MsTextView followingCount) {
        this.rootView = rootView;
        this.followerCountTitle = followerCountTitle;
        this.followingCountTitle = followingCountTitle;
        this.changePicImage = changePicImage;
        this.balanceView = balanceView;
        this.profileBadge = profileBadge;
        this.profileCircle = profileCircle;
        this.profileName = profileName;
        this.profilePhoneNumber = profilePhoneNumber;
        this.profileTitle = profileTitle;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the header root widened to View for the ViewBinding contract; use the rootView
        // field to keep the ConstraintLayout type.
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.badge_barrier;
            // Barrier is a ConstraintLayout helper and itself a View, so it is found like any
            // child; the cast fails with ClassCastException if the id belongs to another type.
            Barrier badgeBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (badgeBarrier == null) {
                break missingId;
            }

            id = R.id.follower_count_separator;
            // Separator views are fetched as plain View and only null-checked, so no cast can fail
            // for them.
            View followerCountSeparator = ViewBindings.findChildViewById(rootView, id);
            if (followerCountSeparator == null) {
                break missingId;
            }

            id = R.id.follower_count_title;
            MsTextView followerCountTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (followerCountTitle == null) {
                break missingId;
            }

            id = R.id.following_count_separator;
            View followingCountSeparator = ViewBindings.findChildViewById(rootView, id);
            if (followingCountSeparator == null) {
                break missingId;
            }

            id = R.id.following_count_title;
            MsTextView followingCountTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (followingCountTitle == null) {
                break missingId;
            }

            id = R.id.iv_change_pic;
            ImageView ivChangePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChangePic == null) {
                break missingId;
            }

            id = R.id.belvotra_balance_view;
            BelvotraBalanceView belvotraBalanceView = (BelvotraBalanceView) ViewBindings.findChildViewById(rootView, id);
            if (belvotraBalanceView == null) {
                break missingId;
            }

            id = R.id.padding_badge;
            // The padding and badge-rectangle views are required for the bind but never reach the
            // instance.
            View paddingBadge = ViewBindings.findChildViewById(rootView, id);
            if (paddingBadge == null) {
                break missingId;
            }

            id = R.id.profile_badge;
            ImageView profileBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileBadge == null) {
                break missingId;
            }

            id = R.id.profile_badge_rectangle;
            View profileBadgeRectangle = ViewBindings.findChildViewById(rootView, id);
            if (profileBadgeRectangle == null) {
                break missingId;
            }

            id = R.id.profile_circle;
            ImageView profileCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileCircle == null) {
                break missingId;
            }

            id = R.id.profile_name;
            MsTextView profileName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            id = R.id.profile_phone_number;
            MsTextView profilePhoneNumber = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (profilePhoneNumber == null) {
                break missingId;
            }

            id = R.id.profile_title;
            MsTextView profileTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.top_section_barrier;
            // Only checked for presence; this second barrier is not kept either.
            Barrier topSectionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topSectionBarrier == null) {
                break missingId;
            }

            id = R.id.tv_follower_count;
            MsTextView tvFollowerCount = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFollowerCount == null) {
                break missingId;
            }

            id = R.id.tv_following_count;
            MsTextView tvFollowingCount = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingCount == null) {
                break missingId;
            }

            // Worked case: if only profile_name is absent, every check before it passes, id equals
            // the profile_name id at the break, and the message ends with that name, such as
            // ...:id/profile_name.
            return new ProfileHeaderBinding2((ConstraintLayout) rootView, followerCountTitle,
                    followingCountTitle, ivChangePic, belvotraBalanceView, profileBadge, profileCircle,
                    profileName, profilePhoneNumber, profileTitle, tvFollowerCount,
                    tvFollowingCount);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
