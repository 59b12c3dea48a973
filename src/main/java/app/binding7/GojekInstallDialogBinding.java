/*
 * Binds an install-prompt dialog. The root ConstraintLayout also acts as the dialog container, so
 * the binding stores one object in two fields. bind requires six children, checked in order, and
 * keeps the inner dialogLayout, the download button and the maybe-later text. The title,
 * description and image are checked but not stored. The first missing id throws a
 * NullPointerException that names it.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class GojekInstallDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * When built by bind, this is the same instance as rootView.
     */
    public final ConstraintLayout dialogContainer;

    /**
     * A separate, nested ConstraintLayout found by id below the root; it is not the root itself.
     */
    public final ConstraintLayout dialogLayout;

    public final MsButton downloadGojekButton;

    public final MsTextView mayBeLaterText;

    public GojekInstallDialogBinding(ConstraintLayout rootView, ConstraintLayout dialogContainer,
                                     ConstraintLayout dialogLayout, MsButton downloadGojekButton,
                                     MsTextView mayBeLaterText) {
        this.rootView = rootView;
        this.dialogContainer = dialogContainer;
        this.dialogLayout = dialogLayout;
        this.downloadGojekButton = downloadGojekButton;
        this.mayBeLaterText = mayBeLaterText;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static GojekInstallDialogBinding bind(View rootView) {
        int id = R.id.dialogDescTv;
        MsTextView dialogDescTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogDescTv != null) {
            // The container is the root itself, obtained by cast rather than by lookup; because
            // the cast follows the dialogDescTv check, a missing description is reported before a
            // wrong root type.
            ConstraintLayout dialogContainer = (ConstraintLayout) rootView;
            id = R.id.dialogLayout;
            ConstraintLayout dialogLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout != null) {
                id = R.id.dialogTitleTv;
                MsTextView dialogTitleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogTitleTv != null) {
                    id = R.id.downloadGojekBtn;
                    MsButton downloadGojekButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
                    if (downloadGojekButton != null) {
                        id = R.id.installGojekIv;
                        // The image must exist and be an ImageView, but it is not stored on the
                        // binding.
                        ImageView installGojekIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (installGojekIv != null) {
                            id = R.id.mayBeLaterTv;
                            MsTextView mayBeLaterText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                            if (mayBeLaterText != null) {
                                // dialogContainer is passed twice, filling both rootView and
                                // dialogContainer with the root.
                                return new GojekInstallDialogBinding(dialogContainer, dialogContainer,
                                        dialogLayout, downloadGojekButton, mayBeLaterText);
                            }
                        }
                    }
                }
            }
        }

        // Example: if only the download button is missing, id equals R.id.downloadGojekBtn here,
        // and the message ends with id/downloadGojekBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
