/*
 * Binds a panel layout's image, text and title children to typed fields. bind looks up each
 * required child by id in turn and stops at the first one missing; otherwise it builds the binding
 * with the root cast to ConstraintLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class PanelItemBinding implements ViewBinding {
    public final ImageView ivPanelImage;
    public final ConstraintLayout rootView;
    public final MsTextView tvPanelText;
    public final MsTextView tvPanelTitle;

    public PanelItemBinding(ImageView ivPanelImage, ConstraintLayout rootView, MsTextView tvPanelText, MsTextView tvPanelTitle) {
        this.rootView = rootView;
        this.ivPanelImage = ivPanelImage;
        this.tvPanelText = tvPanelText;
        this.tvPanelTitle = tvPanelTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PanelItemBinding bind(View rootView) {
        // id holds the id of the lookup under way, so the message thrown at the end names the
        // first child not found.
        int id = R.id.iv_panel_image;
        ImageView ivPanelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPanelImage != null) {
            id = R.id.tv_panel_text;
            MsTextView tvPanelText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPanelText != null) {
                id = R.id.tv_panel_title;
                MsTextView tvPanelTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPanelTitle != null) {
                    // The root is cast only after all three children are found, so a layout with a
                    // missing child reports that id rather than a cast error.
                    return new PanelItemBinding(ivPanelImage, (ConstraintLayout) rootView, tvPanelText, tvPanelTitle);
                }
            }
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
