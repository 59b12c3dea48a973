/*
 * Binds a post-destination option row: bind checks six children by id in a fixed order and keeps
 * only the icon and the two texts. The barrier, divider and arrow must exist but get no fields, so
 * their absence still fails the binding with a NullPointerException naming that id.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class UiItemPostDestinationOptionBinding implements ViewBinding {
    public final AppCompatImageView imageViewIcon;
    public final MsTextView textViewOptionDesc;
    public final MsTextView textViewOptionName;
    public final ConstraintLayout rootView;

    public UiItemPostDestinationOptionBinding(ConstraintLayout rootView, AppCompatImageView imageViewIcon, MsTextView textViewOptionDesc, MsTextView textViewOptionName) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewOptionDesc = textViewOptionDesc;
        this.textViewOptionName = textViewOptionName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static UiItemPostDestinationOptionBinding bind(View rootView) {
        // Lookups run barrier, divider, arrow, icon, description, name; id tracks the current one
        // so that the final exception names the first child missing.
        int id = R.id.barrier_desc;
        // The Barrier cast only checks the view's type; the result is dropped after the null test.
        if (((Barrier) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.bottomDivider;
            // The divider is tested without a cast, so a view of any type passes.
            if (ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.imageArrow;
                // Like the barrier, the arrow must be present and be an AppCompatImageView, but it
                // is not kept.
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.imageViewIcon;
                    AppCompatImageView imageViewIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageViewIcon != null) {
                        id = R.id.textViewOptionDesc;
                        MsTextView textViewOptionDesc = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                        if (textViewOptionDesc != null) {
                            id = R.id.textViewOptionName;
                            MsTextView textViewOptionName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                            if (textViewOptionName != null) {
                                // If every child but textViewOptionName exists, the last lookup
                                // returns null and control falls through to the throw with id
                                // still set to textViewOptionName.
                                return new UiItemPostDestinationOptionBinding((ConstraintLayout) rootView, imageViewIcon, textViewOptionDesc, textViewOptionName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
