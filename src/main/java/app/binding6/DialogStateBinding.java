/*
 * Binds a dialog-state layout whose root is a ConstraintLayout. bind looks up an action button, an
 * image, a progress bar and two text views, and the constructor stores them together with the
 * root. The same root object fills both rootView and contentLayout, so those two fields always
 * refer to one view. A missing child throws a NullPointerException naming the first absent ID in
 * lookup order.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class DialogStateBinding implements ViewBinding {
    public final MsButton actionButton;
    public final ImageView dialogImage;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final MsTextView subtitleText;
    public final MsTextView titleText;
    public final ConstraintLayout rootView;

    /**
     * The parameter order (image, progress bar, root, content layout, button, subtitle, title)
     * does not match the field order. The two ConstraintLayout parameters, and likewise the two
     * MsTextView parameters, can be swapped without a compile error.
     */
    public DialogStateBinding(ImageView imageView, ProgressBar progressBar, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MsButton msButton, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = constraintLayout;
        this.actionButton = msButton;
        this.dialogImage = imageView;
        this.contentLayout = constraintLayout2;
        this.progressBar = progressBar;
        this.subtitleText = msTextView;
        this.titleText = msTextView2;
    }

    public static DialogStateBinding bind(View view) {
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnActionState);
        if (msButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDialogImageState);
            if (imageView != null) {
                // The root is cast after the button and image lookups succeed and before the
                // progress bar lookup. A root of another type that has those first two children
                // therefore throws ClassCastException at this step.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarState);
                if (progressBar != null) {
                    MsTextView subTitle = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvDialogSubTitleState);
                    if (subTitle != null) {
                        MsTextView title = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvDialogTitleState);
                        if (title != null) {
                            // Passing constraintLayout twice is what makes contentLayout the root
                            // itself. By position, subTitle goes to subtitleText and title goes to
                            // titleText.
                            return new DialogStateBinding(imageView, progressBar, constraintLayout, constraintLayout, msButton, subTitle, title);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDialogTitleState)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDialogSubTitleState)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBarState)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivDialogImageState)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnActionState)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
