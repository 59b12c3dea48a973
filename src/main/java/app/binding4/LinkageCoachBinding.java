/*
 * Binds a coach introduction layout. bind requires six child IDs under a ConstraintLayout root but
 * keeps only the got-it button, the coach name and the profile image. The intro text and the two
 * circle views only have to exist. A missing ID ends in NullPointerException naming it.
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

public final class LinkageCoachBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Looked up by R.id.got_it within this layout only.
     */
    public final Button gotIt;

    public final MsTextView linkageCoachName;

    public final ImageView linkageCoachProfileImage;

    public LinkageCoachBinding(ConstraintLayout constraintLayout, Button button, MsTextView msTextView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.gotIt = button;
        this.linkageCoachName = msTextView;
        this.linkageCoachProfileImage = imageView;
    }

    public static LinkageCoachBinding bind(View view) {
        int id = R.id.coach_intro;
        // coach_intro is required but not kept.
        if (((MsTextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.got_it;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.linkage_coach_name;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
                if (msTextView != null) {
                    id = R.id.linkage_coach_profile_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.linkage_coach_profile_inner_circle;
                        // The inner and outer circles are looked up as plain View, so any view
                        // type passes as long as the ID exists.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.linkage_coach_profile_outer_circle;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                // The root is cast only after all six lookups succeed.
                                return new LinkageCoachBinding((ConstraintLayout) view, button, msTextView, imageView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the outer circle is missing, id is
        // R.id.linkage_coach_profile_outer_circle when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
