/*
 * Collects five required children, two text views, two images and a button, under a
 * ConstraintLayout root. bind searches for them in a fixed order with nested null checks; one
 * absent child ends the search and the exception names it by resource name. The root itself is
 * cast only after every child is found.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the welcome card that introduces the apprentice's coach (activity_welcome_apprentice).
 */
public final class WelcomeCoachBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView coachName;

    public final MsTextView coachTitle;

    public final ImageView coachProfileImage;

    public final ImageView coachProfileBadge;

    public final Button proceedToLoginButton;

    /**
     * coachName and coachTitle are both MsTextView, and coachProfileImage and coachProfileBadge
     * are both ImageView, so swapping either pair compiles and shows the wrong content.
     */
    public WelcomeCoachBinding(ConstraintLayout rootView, MsTextView coachName, MsTextView coachTitle,
            ImageView coachProfileImage, ImageView coachProfileBadge, Button proceedToLoginButton) {
        this.rootView = rootView;
        this.coachName = coachName;
        this.coachTitle = coachTitle;
        this.coachProfileImage = coachProfileImage;
        this.coachProfileBadge = coachProfileBadge;
        this.proceedToLoginButton = proceedToLoginButton;
    }

    public static WelcomeCoachBinding bind(View view) {
        // Each step overwrites id before its lookup. With coach_name and coach_title present but
        // coach_profile_image absent, the throw below names coach_profile_image, and the last two
        // ids are never searched.
        int id = R.id.coach_name;
        MsTextView coachName = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (coachName != null) {
            id = R.id.coach_title;
            MsTextView coachTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
            if (coachTitle != null) {
                id = R.id.coach_profile_image;
                ImageView coachProfileImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (coachProfileImage != null) {
                    id = R.id.coach_profile_badge;
                    ImageView coachProfileBadge = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (coachProfileBadge != null) {
                        id = R.id.proceed_to_login_button;
                        Button proceedToLoginButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (proceedToLoginButton != null) {
                            return new WelcomeCoachBinding((ConstraintLayout) view, coachName, coachTitle,
                                    coachProfileImage, coachProfileBadge, proceedToLoginButton);
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup came back null; id is then the id of that
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
