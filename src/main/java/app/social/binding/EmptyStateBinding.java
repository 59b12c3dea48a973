/*
 * Checks that an empty-state layout has an illustration image and two text children, then wraps
 * only its ConstraintLayout root. None of the three children is kept as a field, so callers reach
 * them only through the root.
 */
package app.social.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.ui.MsTextView;

public final class EmptyStateBinding implements ViewBinding {

    public final ConstraintLayout root;

    public EmptyStateBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    /**
     * Social2FragmentProductDiscussionListBinding also uses this for its empty_view, so a missing child here fails that
     * outer bind too. The root must be a ConstraintLayout.
     */
    public static @NonNull EmptyStateBinding bind(@NonNull View view) {
        // Assigned before each search so the throw below names whichever child is first missing,
        // checked in the order illustration, description, headline.
        int id;
        missingId: {
            // Found views are held only in locals and discarded; the checks exist to make bind
            // fail when the layout lacks them.
            id = R.id.img_empty_illustration;
            ImageView imgEmptyIllustration = ViewBindings.findChildViewById(view, id);
            if (imgEmptyIllustration == null) {
                break missingId;
            }

            id = R.id.txt_empty_description;
            MsTextView txtEmptyDescription = ViewBindings.findChildViewById(view, id);
            if (txtEmptyDescription == null) {
                break missingId;
            }

            id = R.id.txt_empty_headline;
            MsTextView txtEmptyHeadline = ViewBindings.findChildViewById(view, id);
            if (txtEmptyHeadline == null) {
                break missingId;
            }

            // The cast runs only after all three checks pass.
            return new EmptyStateBinding((ConstraintLayout) view);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
