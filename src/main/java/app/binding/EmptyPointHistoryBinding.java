/*
 * Wraps an inflated empty-state layout once its image, description and title children are
 * confirmed present; only the root ConstraintLayout is kept, and getRoot hands it back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsTextView;


public final class EmptyPointHistoryBinding
        implements ViewBinding {
    public final ConstraintLayout rootView;

    public EmptyPointHistoryBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * Children are checked in a fixed order, and missingId is set before each lookup so the thrown
     * message names the first absent ID. The views found are discarded. A root that is not a
     * ConstraintLayout throws ClassCastException at the cast.
     */
    public static EmptyPointHistoryBinding bind(View view) {
        int missingId = R.id.iv_empty_point_history;
        ImageView emptyImage = ViewBindings.findChildViewById(view, R.id.iv_empty_point_history);
        if (emptyImage != null) {
            missingId = R.id.tv_description;
            MsTextView descriptionText = ViewBindings.findChildViewById(view, R.id.tv_description);
            if (descriptionText != null) {
                missingId = R.id.tv_title;
                MsTextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);
                if (titleText != null) {
                    return new EmptyPointHistoryBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
