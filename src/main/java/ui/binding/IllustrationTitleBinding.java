/*
 * Verifies that a layout contains a description, an illustration and a title view, and wraps only
 * its ConstraintLayout root. bind checks the three ids in that order and throws naming the first
 * missing one. A successful binding therefore guarantees all three children were present at bind
 * time, even though none is kept in a field.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;


public final class IllustrationTitleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public IllustrationTitleBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static IllustrationTitleBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.description;
            if (ViewBindings.findChildViewById(view, R.id.description) == null) {
                break missingId;
            }

            id = R.id.illustration;
            if (ViewBindings.findChildViewById(view, R.id.illustration) == null) {
                break missingId;
            }

            id = R.id.title;
            if (ViewBindings.findChildViewById(view, R.id.title) == null) {
                break missingId;
            }

            // Only the root is stored; the three children have to be looked up again through it if
            // needed.
            return new IllustrationTitleBinding((ConstraintLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public View getRoot() {
        return root;
    }
}
