/*
 * Binds a profile menu screen rooted in a ConstraintLayout. bind looks up fifteen child ids in a
 * fixed order, null-checks each, and keeps nine of the views plus the root. The FAQ and recap rows
 * each have an icon and a label that are checked but dropped, while their container layouts are
 * kept; in the notification row only the label is dropped. A null lookup ends the block, and the
 * thrown NullPointerException names the first missing id.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class ProfileMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from chip_referral_code.
     */
    @NonNull
    public final Chip referralChip;

    @NonNull
    public final ConstraintLayout faqView;

    /**
     * Bound from the notification id; unlike the FAQ and recap icons, this icon is kept.
     */
    @NonNull
    public final AppCompatImageView notificationIcon;

    @NonNull
    public final ConstraintLayout notificationView;

    @NonNull
    public final ImageView profileBadgeImage;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ConstraintLayout recapView;

    /**
     * Bound from text_username.
     */
    @NonNull
    public final MsTextView usernameText;

    /**
     * Bound from tv_search_top_full.
     */
    @NonNull
    public final MsTextView searchTopText;

    /**
     * Stores the views as given with no checks; only bind verifies that they exist.
     */
    public ProfileMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Chip referralChip,
                               @NonNull ConstraintLayout faqView,
                               @NonNull AppCompatImageView notificationIcon,
                               @NonNull ConstraintLayout notificationView,
                               @NonNull ImageView profileBadgeImage, @NonNull ImageView profileImage,
                               @NonNull ConstraintLayout recapView, @NonNull MsTextView usernameText,
                               @NonNull MsTextView searchTopText) {
        this.rootView = rootView;
        this.referralChip = referralChip;
        this.faqView = faqView;
        this.notificationIcon = notificationIcon;
        this.notificationView = notificationView;
        this.profileBadgeImage = profileBadgeImage;
        this.profileImage = profileImage;
        this.recapView = recapView;
        this.usernameText = usernameText;
        this.searchTopText = searchTopText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Exposes the same ConstraintLayout as rootView, widened to View for the ViewBinding
        // contract.
        return rootView;
    }

    @NonNull
    public static ProfileMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.chip_referral_code;
            Chip chipReferralCode = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipReferralCode == null) {
                break missingId;
            }

            id = R.id.faq;
            // Checked only; the FAQ icon and label are not stored, only their faq_view container.
            ImageView faq = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.faq_label;
            MsTextView faqLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (faqLabel == null) {
                break missingId;
            }

            id = R.id.faq_view;
            // A nested ConstraintLayout row, distinct from rootView, found by id below the root.
            ConstraintLayout faqView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (faqView == null) {
                break missingId;
            }

            id = R.id.notification;
            // The notification icon is cast to AppCompatImageView while the other icons use
            // ImageView, so a plain ImageView under this id throws ClassCastException.
            AppCompatImageView notification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.notification_label;
            MsTextView notificationLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationLabel == null) {
                break missingId;
            }

            id = R.id.notification_view;
            ConstraintLayout notificationView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            id = R.id.profile_badge_image;
            ImageView profileBadgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileBadgeImage == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_image_group;
            // Group is a ConstraintLayout helper; it must exist but is not kept.
            Group profileImageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (profileImageGroup == null) {
                break missingId;
            }

            id = R.id.recap_icon;
            ImageView recapIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recapIcon == null) {
                break missingId;
            }

            id = R.id.recap_label;
            MsTextView recapLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (recapLabel == null) {
                break missingId;
            }

            id = R.id.recap_view;
            ConstraintLayout recapView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recapView == null) {
                break missingId;
            }

            id = R.id.text_username;
            MsTextView textUsername = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            id = R.id.tv_search_top_full;
            MsTextView tvSearchTopFull = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopFull == null) {
                break missingId;
            }

            // Argument order must match the constructor's: textUsername goes to usernameText and
            // tvSearchTopFull to searchTopText, and both are MsTextView, so a swap would still
            // compile.
            return new ProfileMenuBinding((ConstraintLayout) rootView, chipReferralCode, faqView,
                    notification, notificationView, profileBadgeImage, profileImage, recapView,
                    textUsername, tvSearchTopFull);
        }
        // Example: a layout lacking recap_label but having every earlier id reaches this line with
        // id set to recap_label, even if recap_view is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
