/*
 * Binds a profile visit card. bind checks five IDs under a ConstraintLayout root and keeps the
 * contact name, the go-to-profile view, the photo and the visit button. It throws
 * NullPointerException naming the first absent ID. The message text view must exist but is not
 * kept.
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

public final class ProfileVisitBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView contactName;

    /**
     * Plain View, so any view type under go_to_profile passes.
     */
    public final View goToProfile;

    public final ImageView profilePhoto;

    public final Button visitProfile;

    public ProfileVisitBinding(ConstraintLayout constraintLayout, MsTextView msTextView, View view, ImageView imageView, Button button) {
        this.rootView = constraintLayout;
        this.contactName = msTextView;
        this.goToProfile = view;
        this.profilePhoto = imageView;
        this.visitProfile = button;
    }

    public static ProfileVisitBinding bind(View view) {
        int id = R.id.contact_name;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (msTextView != null) {
            id = R.id.go_to_profile;
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
            if (findViewByIdRecursive != null) {
                id = R.id.message;
                // message is checked only for presence.
                if (((MsTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.profile_photo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.visit_profile;
                        Button button = (Button) ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                            // The root is cast here, after all five lookups succeed.
                            return new ProfileVisitBinding((ConstraintLayout) view, msTextView, findViewByIdRecursive, imageView, button);
                        }
                    }
                }
            }
        }
        // For example, if profile_photo is missing, id is R.id.profile_photo and visit_profile is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
