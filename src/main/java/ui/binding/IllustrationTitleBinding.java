package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xmatchmaking.R;

import app.util4.AppUtils;

/**
 * Exposes only the root. Description, illustration and title must be in the layout but are not
 * kept.
 */
public final class IllustrationTitleBinding implements ViewBinding {

    public final ConstraintLayout root;

    public IllustrationTitleBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Fails on the first missing id among description, illustration and title, in that order, with
     * a NullPointerException naming it.
     */
    public static IllustrationTitleBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.description;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.description, view) == null) {
                break missingId;
            }

            id = R.id.illustration;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.illustration, view) == null) {
                break missingId;
            }

            id = R.id.title;
            if (AppUtils.findViewByIdRecursiveOrNull(R.id.title, view) == null) {
                break missingId;
            }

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
