/*
 * Binds a ConstraintLayout root to a ChipGroup and a HorizontalScrollView found under it. bind
 * performs the lookups once, and the fields then give direct access.
 */
package app.binding6;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import id.belvotra.ui.R;

public final class ChipGroupBinding implements ViewBinding {
    public final ChipGroup chipGroup;
    public final HorizontalScrollView scroll;
    public final ConstraintLayout rootView;

    public ChipGroupBinding(ConstraintLayout constraintLayout, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView) {
        this.rootView = constraintLayout;
        this.chipGroup = chipGroup;
        this.scroll = horizontalScrollView;
    }

    public static ChipGroupBinding bind(View view) {
        // chipGroup is looked up before hsvChip, so when both are missing the exception names
        // chipGroup.
        int viewId = R.id.chipGroup;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, viewId);
        if (chipGroup != null) {
            viewId = R.id.hsvChip;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, viewId);
            if (horizontalScrollView != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed. A wrongly
                // typed root that is also missing a child therefore reports the missing id, not a
                // cast failure.
                return new ChipGroupBinding((ConstraintLayout) view, chipGroup, horizontalScrollView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
