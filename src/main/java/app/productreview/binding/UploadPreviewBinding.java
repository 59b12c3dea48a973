/*
 * Binds an upload preview tile under a ConstraintLayout root that has a preview image, a
 * placeholder, cancel and retry icons, a progress bar, and two Groups that each switch a set of
 * views on or off together. The static bind checks eleven children in order and stops at the first
 * missing one, naming it in a NullPointerException. Four of them, the two transparent backgrounds,
 * the layout background and the retry text, are checked only for presence and not kept. The other
 * seven go to the constructor with the root.
 */
package app.productreview.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import id.belvotra.product_review.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imagePlaceholder;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ImageView imgRetry;

    @NonNull
    public final ProgressBar progressUpload;

    @NonNull
    public final Group viewLoading;

    @NonNull
    public final Group viewRetry;

    /**
     * Arguments must follow this order. The seven stored children are a subset of what bind
     * checks, so a layout lacking any checked view never reaches this point through bind.
     */
    public UploadPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imagePlaceholder, @NonNull ImageView imgCancel,
            @NonNull ImageView imgPreview, @NonNull ImageView imgRetry,
            @NonNull ProgressBar progressUpload, @NonNull Group viewLoading,
            @NonNull Group viewRetry) {
        this.rootView = rootView;
        this.imagePlaceholder = imagePlaceholder;
        this.imgCancel = imgCancel;
        this.imgPreview = imgPreview;
        this.imgRetry = imgRetry;
        this.progressUpload = progressUpload;
        this.viewLoading = viewLoading;
        this.viewRetry = viewRetry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadPreviewBinding bind(@NonNull View rootView) {
        // The last id tried stays in id when a lookup fails, so the message names that exact view.
        // If imgRetry is absent, the message names imgRetry, and layBackground and later children
        // are never looked up.
        int id;
        missingId: {
            // The two transparent background views are required in the layout but are not kept
            // after the check.
            id = R.id.bgTransparentBlack;
            View bgTransparentBlack = ViewBindings.findChildViewById(rootView, id);
            if (bgTransparentBlack == null) {
                break missingId;
            }

            id = R.id.bgTransparentRed;
            View bgTransparentRed = ViewBindings.findChildViewById(rootView, id);
            if (bgTransparentRed == null) {
                break missingId;
            }

            id = R.id.imagePlaceholder;
            ImageView imagePlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePlaceholder == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.imgRetry;
            ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRetry == null) {
                break missingId;
            }

            // layBackground is likewise only checked to exist.
            id = R.id.layBackground;
            View layBackground = ViewBindings.findChildViewById(rootView, id);
            if (layBackground == null) {
                break missingId;
            }

            id = R.id.progressUpload;
            ProgressBar progressUpload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressUpload == null) {
                break missingId;
            }

            // The retry text must exist but is not exposed. It is reachable only through the root,
            // or through whatever viewRetry references.
            id = R.id.txtRetry;
            MsTextView txtRetry = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            // A ConstraintLayout Group applies its visibility to every view it references.
            // Toggling viewLoading or viewRetry therefore shows or hides a whole set at once.
            id = R.id.viewLoading;
            Group viewLoading = (Group) ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.viewRetry;
            Group viewRetry = (Group) ViewBindings.findChildViewById(rootView, id);
            if (viewRetry == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws a ClassCastException if the
            // inflated root is of another type.
            return new UploadPreviewBinding((ConstraintLayout) rootView, imagePlaceholder,
                    imgCancel, imgPreview, imgRetry, progressUpload, viewLoading, viewRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
