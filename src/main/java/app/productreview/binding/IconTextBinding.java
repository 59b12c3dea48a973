/*
 * Binds a ConstraintLayout row that must contain an icon image and a text view, yet keeps a
 * reference only to the root. bind checks both children in turn and then wraps the root, or throws
 * naming the first child it could not find.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public IconTextBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // Holds whichever id was tried last, so a failed lookup is reported by that view's
        // resource name. If iv_icon is present but tv_text is not, the message names tv_text.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            MsTextView tvText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new IconTextBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
