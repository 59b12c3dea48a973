/*
 * Binds an inflated action-message layout. It checks that the action button, illustration image,
 * message text and title text are all present, but keeps only the root and the button. bind()
 * tries the ids in order and throws NullPointerException naming the first missing view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsButton btnAction;

    public ActionMessageBinding(ConstraintLayout rootView, MsButton btnAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
    }

    public static ActionMessageBinding bind(View rootView) {
        int id = R.id.btn_action;
        MsButton btnAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAction != null) {
            // The image and both text views are required but not kept, so a layout without them
            // fails to bind even though nothing here uses them.
            id = R.id.img_illustration;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.text_message;
                if (((MsTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.text_title;
                    if (((MsTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // The root is cast to ConstraintLayout, so a root of another type throws
                        // ClassCastException even when every child exists.
                        return new ActionMessageBinding((ConstraintLayout) rootView, btnAction);
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
