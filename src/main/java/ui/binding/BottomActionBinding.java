/*
 * Binds a bottom-action layout whose ConstraintLayout root must contain four guidelines, two
 * images, an action button and a text view. Only the button and the text view are kept as fields.
 * bind() checks each id in a fixed order and stops at the first one missing, so once one missing
 * view is restored the next missing one shows up.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsButton btnAction;
    public final MsTextView tvText;

    public BottomActionBinding(ConstraintLayout rootView, MsButton btnAction, MsTextView tvText) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.tvText = tvText;
    }

    public static BottomActionBinding bind(View rootView) {
        // The guidelines and both images are checked for presence only and never stored. Removing
        // any of them from the layout breaks every bind.
        int id = R.id.bottom_guide_line;
        if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.btn_action;
            // The cast applies to the view found under the id, so a view of the wrong class under
            // a correct id throws ClassCastException rather than the missing-view error.
            MsButton btnAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAction != null) {
                id = R.id.iv_bg;
                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.iv_melati;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.left_guide_line;
                        if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.right_guide_line;
                            if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.top_guide_line;
                                if (((Guideline) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.tv_text;
                                    MsTextView tvText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvText != null) {
                                        // The root cast requires the layout's top element to be a
                                        // ConstraintLayout.
                                        return new BottomActionBinding((ConstraintLayout) rootView, btnAction, tvText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last one reassigned before the failing lookup, so the message names exactly
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
