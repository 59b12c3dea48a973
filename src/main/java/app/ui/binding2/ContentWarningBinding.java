/*
 * Wraps a warning screen rooted in a ConstraintLayout. bind checks nine child views in a fixed
 * order and keeps the next button, the top and bottom image and text pairs, and the warning text.
 * The first lookup that returns null ends the checks at once and throws a NullPointerException
 * naming the id being looked up. Any binding that bind returns therefore holds only views it
 * found.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.frauddetection.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class ContentWarningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton btnNext;

    @NonNull
    public final ImageView ivContentBottom;

    @NonNull
    public final ImageView ivContentTop;

    @NonNull
    public final MsTextView tvContentBottom;

    @NonNull
    public final MsTextView tvContentTop;

    @NonNull
    public final MsTextView tvWarning;

    /**
     * Arguments are matched by position, and three of them are MsTextView. Swapping
     * tvContentBottom, tvContentTop or tvWarning still compiles but binds the wrong text.
     */
    public ContentWarningBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MsButton btnNext,
            @NonNull ImageView ivContentBottom,
            @NonNull ImageView ivContentTop,
            @NonNull MsTextView tvContentBottom,
            @NonNull MsTextView tvContentTop,
            @NonNull MsTextView tvWarning) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivContentBottom = ivContentBottom;
        this.ivContentTop = ivContentTop;
        this.tvContentBottom = tvContentBottom;
        this.tvContentTop = tvContentTop;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentWarningBinding bind(@NonNull android.view.View rootView) {
        // Each break leaves id at the lookup that failed, and the code after the block turns it
        // into the error message.
        int id = R.id.btn_next;
        missingId: {
        MsButton btnNext = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) break missingId;

        // The two content containers must exist, but they are only checked, not stored.
        id = R.id.cl_content_bottom;
        ConstraintLayout clContentBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clContentBottom == null) break missingId;

        id = R.id.cl_content_top;
        ConstraintLayout clContentTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clContentTop == null) break missingId;

        // The root cast runs after three lookups and before the rest. A root that is not a
        // ConstraintLayout throws ClassCastException here even when later views would be missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.cl_warning;
        // The view under cl_warning must be a FrameLayout. A view of another class with this id
        // fails the cast with ClassCastException rather than breaking out of the block.
        FrameLayout clWarning = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (clWarning == null) break missingId;

        id = R.id.iv_content_bottom;
        ImageView ivContentBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivContentBottom == null) break missingId;

        id = R.id.iv_content_top;
        ImageView ivContentTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivContentTop == null) break missingId;

        id = R.id.tv_content_bottom;
        MsTextView tvContentBottom = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContentBottom == null) break missingId;

        id = R.id.tv_content_top;
        MsTextView tvContentTop = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContentTop == null) break missingId;

        id = R.id.tv_warning;
        MsTextView tvWarning = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWarning == null) break missingId;

        return new ContentWarningBinding(rootLayout, btnNext, ivContentBottom,
                ivContentTop, tvContentBottom, tvContentTop, tvWarning);
        }
        // Only a break reaches here. getResourceName turns the failed id into its full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
