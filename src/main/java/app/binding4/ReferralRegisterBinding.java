/*
 * Binds a registration screen with a referral-code section. bind checks twenty child ids in order
 * beneath a ConstraintLayout root and keeps fourteen of the views, from the dob and name inputs to
 * the referrer group, avatar and name, the next button and the progress bar. The camera circle,
 * info icon, info container, referral code layout, scroll view and code title are required by the
 * checks but have no field. A null lookup ends the labeled block and the NullPointerException
 * names that id's resource; otherwise the constructor receives the views in its parameter order.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class ReferralRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Edit text bound from the dob id; userDobInputLayout is held in its own field.
     */
    @NonNull
    public final TextInputEditText dob;

    @NonNull
    public final Group referrerGroup;

    @NonNull
    public final MsTextView hintRefCodeTvError;

    /**
     * Bound from ivReffBravomexAvatar.
     */
    @NonNull
    public final ImageView referrerAvatar;

    /**
     * Bound from ll_info_content_text; the similarly named ll_info_content is checked but not
     * kept.
     */
    @NonNull
    public final LinearLayout llInfoContentText;

    @NonNull
    public final MsButton nextButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound from referrerCodeEt; the referrerCodeLayout view is checked but not stored.
     */
    @NonNull
    public final TextInputEditText referrerCodeEt;

    /**
     * An androidx appcompat Toolbar, not the MsCompoundToolbar used by the feed and reported-posts
     * bindings.
     */
    @NonNull
    public final Toolbar registerToolbar;

    /**
     * Bound from tvReffBravomexName and typed as TextView, not MsTextView like most labels here.
     */
    @NonNull
    public final TextView referrerNameText;

    @NonNull
    public final TextInputLayout userDobInputLayout;

    @NonNull
    public final TextInputEditText userName;

    @NonNull
    public final TextInputLayout userNameInputLayout;

    @NonNull
    public final ImageView userPhotoCircle;

    /**
     * Takes fourteen views plus the root in field order; several share a type (three
     * TextInputEditText, two TextInputLayout, two ImageView), so a misordered call still compiles.
     */
    public ReferralRegisterBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextInputEditText dob, @NonNull Group referrerGroup,
                                    @NonNull MsTextView hintRefCodeTvError, @NonNull ImageView referrerAvatar,
                                    @NonNull LinearLayout llInfoContentText, @NonNull MsButton nextButton,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull TextInputEditText referrerCodeEt,
                                    @NonNull Toolbar registerToolbar, @NonNull TextView referrerNameText,
                                    @NonNull TextInputLayout userDobInputLayout,
                                    @NonNull TextInputEditText userName,
                                    @NonNull TextInputLayout userNameInputLayout,
                                    @NonNull ImageView userPhotoCircle) {
        this.rootView = rootView;
        this.dob = dob;
        this.referrerGroup = referrerGroup;
        this.hintRefCodeTvError = hintRefCodeTvError;
        this.referrerAvatar = referrerAvatar;
        this.llInfoContentText = llInfoContentText;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.referrerCodeEt = referrerCodeEt;
        this.registerToolbar = registerToolbar;
        this.referrerNameText = referrerNameText;
        this.userDobInputLayout = userDobInputLayout;
        this.userName = userName;
        this.userNameInputLayout = userNameInputLayout;
        this.userPhotoCircle = userPhotoCircle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout that bind cast into registerRoot.
        return rootView;
    }

    @NonNull
    public static ReferralRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.camera_photo_circle;
            // The camera circle is required but not kept.
            ImageView cameraPhotoCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cameraPhotoCircle == null) {
                break missingId;
            }

            // Field names differ from resource ids here: groupReffBravomex becomes referrerGroup,
            // and next_btn becomes nextButton.
            id = R.id.dob;
            TextInputEditText dob = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (dob == null) {
                break missingId;
            }

            id = R.id.groupReffBravomex;
            Group groupReffBravomex = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupReffBravomex == null) {
                break missingId;
            }

            id = R.id.hintRefCodeTvError;
            MsTextView hintRefCodeTvError = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintRefCodeTvError == null) {
                break missingId;
            }

            id = R.id.iv_info_icon;
            // Cast to AppCompatImageView; the info icon, like ll_info_content below, is only
            // checked.
            AppCompatImageView ivInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfoIcon == null) {
                break missingId;
            }

            id = R.id.ivReffBravomexAvatar;
            ImageView ivReffBravomexAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReffBravomexAvatar == null) {
                break missingId;
            }

            // The root cast comes after six lookups, so a missing earlier view is reported by
            // NullPointerException before a wrong root type can raise ClassCastException.
            ConstraintLayout registerRoot = (ConstraintLayout) rootView;

            id = R.id.ll_info_content;
            LinearLayout llInfoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfoContent == null) {
                break missingId;
            }

            id = R.id.ll_info_content_text;
            LinearLayout llInfoContentText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfoContentText == null) {
                break missingId;
            }

            id = R.id.next_btn;
            MsButton nextBtn = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.referrerCodeEt;
            TextInputEditText referrerCodeEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (referrerCodeEt == null) {
                break missingId;
            }

            id = R.id.referrerCodeLayout;
            ConstraintLayout referrerCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (referrerCodeLayout == null) {
                break missingId;
            }

            id = R.id.register_toolbar;
            Toolbar registerToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (registerToolbar == null) {
                break missingId;
            }

            id = R.id.scrollview;
            // Checked only; the scroll view is not exposed.
            ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tvReffCodeTitle;
            MsTextView tvReffCodeTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReffCodeTitle == null) {
                break missingId;
            }

            id = R.id.tvReffBravomexName;
            TextView tvReffBravomexName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReffBravomexName == null) {
                break missingId;
            }

            id = R.id.user_dob_input_layout;
            TextInputLayout userDobInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userDobInputLayout == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextInputEditText userName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_name_input_layout;
            TextInputLayout userNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userNameInputLayout == null) {
                break missingId;
            }

            id = R.id.user_photo_circle;
            ImageView userPhotoCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userPhotoCircle == null) {
                break missingId;
            }

            // All twenty lookups have passed by this point; the six checked-only views are
            // discarded and the rest go to the constructor in parameter order.
            return new ReferralRegisterBinding(registerRoot, dob, groupReffBravomex,
                    hintRefCodeTvError, ivReffBravomexAvatar, llInfoContentText, nextBtn,
                    progressBar, referrerCodeEt, registerToolbar, tvReffBravomexName,
                    userDobInputLayout, userName, userNameInputLayout, userPhotoCircle);
        }
        // With both scrollview and user_name missing, for example, id holds the scrollview id when
        // the block ends, so only scrollview is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
