/*
 * Resolves eight required children under a ConstraintLayout root and holds them as final fields
 * for the caller. bind checks each id in field order, abandons the search at the first child not
 * found, and throws with that id's resource name. Only when all eight are present is the root cast
 * and the binding built. The constructor itself does no checking and stores whatever it is given.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/**
 * The collapsed home header (header_user_with_search in activity_home): the same profile, help
 * and recap views as ProfileMenuBinding, plus the top search bar, under ids ending in 2.
 */
public final class ProfileOverviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * clProfileView is the one child whose id lacks the 2 suffix; bind finds it under
     * cl_profile_view.
     */
    @NonNull
    public final ConstraintLayout clProfileView;
    @NonNull
    public final ConstraintLayout faqView2;
    @NonNull
    public final ConstraintLayout recapView2;
    @NonNull
    public final MsTextView textUsername2;
    @NonNull
    public final ImageView profileImage2;
    @NonNull
    public final ImageView profileBadgeImage2;
    @NonNull
    public final Chip chipReferralCode2;
    @NonNull
    public final MsTextView tvSearchTopFull2;

    /**
     * Several neighbouring arguments share a type: faqView2 and recapView2 are both
     * ConstraintLayout, and profileImage2 and profileBadgeImage2 are both ImageView. Swapping
     * either pair still compiles and binds the wrong views.
     */
    public ProfileOverviewBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clProfileView,
                                  @NonNull ConstraintLayout faqView2,
                                  @NonNull ConstraintLayout recapView2,
                                  @NonNull MsTextView textUsername2,
                                  @NonNull ImageView profileImage2,
                                  @NonNull ImageView profileBadgeImage2,
                                  @NonNull Chip chipReferralCode2,
                                  @NonNull MsTextView tvSearchTopFull2) {
        this.rootView = rootView;
        this.clProfileView = clProfileView;
        this.faqView2 = faqView2;
        this.recapView2 = recapView2;
        this.textUsername2 = textUsername2;
        this.profileImage2 = profileImage2;
        this.profileBadgeImage2 = profileBadgeImage2;
        this.chipReferralCode2 = chipReferralCode2;
        this.tvSearchTopFull2 = tvSearchTopFull2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileOverviewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the return to the shared throw, with
        // id still holding that lookup's id. For example, if text_username2 is missing, the three
        // ConstraintLayout lookups pass, the break fires, and the message names text_username2.
        missingId: {
            id = R.id.cl_profile_view;
            ConstraintLayout clProfileView = ViewBindings.findChildViewById(rootView, id);
            if (clProfileView == null) {
                break missingId;
            }
            id = R.id.faq_view2;
            ConstraintLayout faqView2 = ViewBindings.findChildViewById(rootView, id);
            if (faqView2 == null) {
                break missingId;
            }
            id = R.id.recap_view2;
            ConstraintLayout recapView2 = ViewBindings.findChildViewById(rootView, id);
            if (recapView2 == null) {
                break missingId;
            }
            id = R.id.text_username2;
            MsTextView textUsername2 = ViewBindings.findChildViewById(rootView, id);
            if (textUsername2 == null) {
                break missingId;
            }
            id = R.id.profile_image2;
            ImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
            if (profileImage2 == null) {
                break missingId;
            }
            id = R.id.profile_badge_image2;
            ImageView profileBadgeImage2 = ViewBindings.findChildViewById(rootView, id);
            if (profileBadgeImage2 == null) {
                break missingId;
            }
            id = R.id.chip_referral_code2;
            // The view under chip_referral_code2 must be a Material Chip; any other view type
            // there fails the cast instead of reaching the missing-view message.
            Chip chipReferralCode2 = ViewBindings.findChildViewById(rootView, id);
            if (chipReferralCode2 == null) {
                break missingId;
            }
            id = R.id.tv_search_top_full2;
            MsTextView tvSearchTopFull2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopFull2 == null) {
                break missingId;
            }
            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all eight children have been found.
            return new ProfileOverviewBinding((ConstraintLayout) rootView, clProfileView, faqView2,
                    recapView2, textUsername2, profileImage2, profileBadgeImage2, chipReferralCode2,
                    tvSearchTopFull2);
        }
        // getResourceName turns the numeric id into its package:type/entry form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
