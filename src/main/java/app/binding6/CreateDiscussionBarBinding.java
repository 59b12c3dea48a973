/*
 * Binds an inflated layout whose root is a ConstraintLayout to typed fields: bind casts the root,
 * looks up the image and the text child by resource id, and either builds the binding or throws a
 * NullPointerException naming the first child it did not find.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class CreateDiscussionBarBinding implements ViewBinding {
    public final ImageView ivSocmed;
    public final ConstraintLayout layout;
    public final ConstraintLayout rootView;
    public final MsTextView tvSocmed;

    public CreateDiscussionBarBinding(ImageView ivSocmed, ConstraintLayout rootView, ConstraintLayout layout, MsTextView tvSocmed) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivSocmed = ivSocmed;
        this.tvSocmed = tvSocmed;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CreateDiscussionBarBinding bind(View rootView) {
        // The root fills both layout and rootView, and a root of any other type throws
        // ClassCastException before any lookup.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id is reused for each lookup so that the exception names the missing child; with the
        // image present but tv_socmed absent, the message names tv_socmed.
        int id = R.id.iv_socmed;
        ImageView ivSocmed = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSocmed != null) {
            id = R.id.tv_socmed;
            MsTextView tvSocmed = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSocmed != null) {
                return new CreateDiscussionBarBinding(ivSocmed, layout, layout, tvSocmed);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
