/*
 * Binds a ConstraintLayout that must contain a progress_bar child; the child is only checked for
 * presence and not kept, so the binding exposes just the root. ErrorViewBinding uses it for its
 * nested loading view.
 */
package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.mapansdk.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressBarBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public ProgressBarBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProgressBarBinding bind(View view) {

        int id = R.id.progress_bar;

        ProgressBar progressBar =
                ViewBindings.findChildViewById(view, id);

        if (progressBar != null) {

            return new ProgressBarBinding((ConstraintLayout) view);
        }

        // Reached only when progress_bar is absent; the message names that ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
