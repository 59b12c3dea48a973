/*
 * Binds a discussion input bar made of a submit image, an edit text and a profile picture under a
 * ConstraintLayout root. bind looks the three children up in the order submit button, text field,
 * profile picture. It either builds the holder from them or throws naming the first one not found.
 * getRoot returns the root for attaching to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsEditText;
import id.belvotra.ui.molecule.BelvotraProfilePictureView;

public final class DiscussionInputBinding implements ViewBinding {

    public final ConstraintLayout root;


    public final ImageView submitButton;


    public final MsEditText discussionInput;


    public final BelvotraProfilePictureView profilePicture;

    /**
     * Parameters map one to one onto the fields; the binding keeps references to the passed views.
     */
    public DiscussionInputBinding(ConstraintLayout rootView, ImageView btnSubmit,
                                  MsEditText etDiscussion, BelvotraProfilePictureView imgProfile) {
        this.root = rootView;
        this.submitButton = btnSubmit;
        this.discussionInput = etDiscussion;
        this.profilePicture = imgProfile;
    }


    public static DiscussionInputBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.btn_submit;
            ImageView btnSubmit = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_discussion;
            MsEditText etDiscussion = (MsEditText) ViewBindings.findChildViewById(view, R.id.et_discussion);
            if (etDiscussion == null) {
                break missingId;
            }

            id = R.id.img_profile;
            BelvotraProfilePictureView imgProfile = (BelvotraProfilePictureView) ViewBindings.findChildViewById(view, R.id.img_profile);
            if (imgProfile == null) {
                break missingId;
            }

            // Casting view assumes the caller passes the ConstraintLayout root itself, not a
            // parent of it.
            return new DiscussionInputBinding((ConstraintLayout) view, btnSubmit, etDiscussion,
                    imgProfile);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
