/*
 * Wraps a ConstraintLayout root that must contain a ChipGroup and an MsTextView used as the
 * call-to-action, and bind checks for them in that order. Only the text view and the root are
 * kept; the chip group is checked for presence and then dropped.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.chip.ChipGroup;

import id.belvotra.ui.MsTextView;

public final class ChipGroupCtaBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView ctaButton;

    public ChipGroupCtaBinding(ConstraintLayout rootView, MsTextView ctaButton) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
    }

    public static ChipGroupCtaBinding bind(View view) {
        int i = R.id.chipgroup;
        // A missing chip group makes the bind fail even though no field holds it, and i still
        // names the chipgroup id.
        if (((ChipGroup) ViewBindings.findChildViewById(view, R.id.chipgroup)) != null) {
            i = R.id.cta_text_button;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.cta_text_button);
            if (msTextView != null) {
                return new ChipGroupCtaBinding((ConstraintLayout) view, msTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
