/*
 * Binds a small row made of a check image and a label text under a ConstraintLayout root. bind
 * looks up checkIv and then labelTv, and the first one missing is reported by resource name in a
 * NullPointerException. Both views are required and both are kept.
 */
package app.balance.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.mapanbalance.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class CheckLabelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView checkIv;

    @NonNull
    public final MsTextView labelTv;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the given views without checks; bind is the path that verifies they exist.
     */
    public CheckLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv, @NonNull MsTextView labelTv) {
        this.rootView = rootView;
        this.checkIv = checkIv;
        this.labelTv = labelTv;
    }

    @NonNull
    public static CheckLabelBinding bind(@NonNull View rootView) {
        int id;
        // Falling out of this block means checkIv or labelTv was absent, and id holds that view's
        // ID.
        missingId: {
            id = R.id.checkIv;
            ImageView checkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkIv != null) {
                id = R.id.labelTv;
                MsTextView labelTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                if (labelTv != null) {
                    // The root cast fails with a ClassCastException if the row's top view is not a
                    // ConstraintLayout.
                    return new CheckLabelBinding((ConstraintLayout) rootView, checkIv, labelTv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
