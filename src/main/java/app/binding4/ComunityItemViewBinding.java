/*
 * Binds a community list item layout. bind takes the inflated root view, which must be a
 * ConstraintLayout, and looks up four child views by resource id. It packs them with the root into
 * an immutable holder whose getRoot returns that root. Every lookup must succeed: the first one
 * that returns null ends the search and raises an error naming that id.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBindings;

public final class ComunityItemViewBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    /**
     * bind passes the same ConstraintLayout for both root and container, so these two fields hold
     * one view.
     */
    public final ConstraintLayout container;

    public final MsTextView description;

    public final MsTextView name;

    public final ImageView profileImage;

    public final ImageView tickMark;

    public ComunityItemViewBinding(
        ImageView profileImage,
        ImageView tickMark,
        ConstraintLayout root,
        ConstraintLayout container,
        MsTextView description,
        MsTextView name) {
        this.root = root;
        this.container = container;
        this.description = description;
        this.name = name;
        this.profileImage = profileImage;
        this.tickMark = tickMark;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ComunityItemViewBinding bind(View rootView) {
        // The cast runs before any lookup and throws ClassCastException if the inflated root is
        // not a ConstraintLayout.
        ConstraintLayout v = (ConstraintLayout) rootView;
        // Holds the id of the lookup in progress so a failure can name the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id that
        // failed, which skips the return. The block returns only when all four views are found.
        missingId:
        {
            id = R.id.community_description;
            MsTextView description = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.community_name;
            MsTextView name = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.community_profile_image;
            ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.tick_mark;
            ImageView tickMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tickMark == null) {
                break missingId;
            }

            return new ComunityItemViewBinding(profileImage, tickMark, v, v, description, name);
        }
        // This is reached only through a break. getResourceName turns the failing id into its
        // resource name so the message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
