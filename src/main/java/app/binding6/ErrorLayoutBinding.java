/*
 * Binds an error screen that also contains an empty-state section and a loading section. bind
 * checks nine ids in turn: bottomBarrier, descriptionError, emptyView, errorCodeTv, errorView,
 * illustration, loadingView, titleError, tryAgainButton. It hands the emptyView and loadingView
 * subtrees to their own binding classes, and throws naming the first id it cannot find. The
 * resulting object exposes the error texts, the illustration, the retry button and the two nested
 * bindings.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ErrorLayoutBinding implements ViewBinding {
    public final MsTextView description;
    /**
     * Nested binding built from the view found under emptyView.
     */
    public final EmptyStateBinding emptyState;
    public final MsTextView errorCode;
    public final ConstraintLayout errorView;
    public final ImageView illustration;
    /**
     * Nested binding of type EmptyLayoutBinding, built from the view found under loadingView.
     */
    public final EmptyLayoutBinding loadingState;
    public final ConstraintLayout rootView;
    public final MsTextView title;
    public final MsButton tryAgainButton;

    /**
     * Three MsTextView parameters (description, error code, title) and two ConstraintLayouts
     * (root, errorView) share types, so the compiler does not check their order.
     */
    public ErrorLayoutBinding(ConstraintLayout constraintLayout, MsTextView msTextView, EmptyStateBinding emptyStateBinding, MsTextView msTextView2, ConstraintLayout constraintLayout2, ImageView imageView, EmptyLayoutBinding emptyLayoutBinding, MsTextView msTextView3, MsButton msButton) {
        this.rootView = constraintLayout;
        this.description = msTextView;
        this.emptyState = emptyStateBinding;
        this.errorCode = msTextView2;
        this.errorView = constraintLayout2;
        this.illustration = imageView;
        this.loadingState = emptyLayoutBinding;
        this.title = msTextView3;
        this.tryAgainButton = msButton;
    }

    public static ErrorLayoutBinding bind(View view) {
        int viewId = R.id.bottomBarrier;
        // The barrier must exist for bind to succeed, although no field keeps it.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, viewId);
        if (barrier != null) {
            viewId = R.id.descriptionError;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
            if (msTextView != null) {
                viewId = R.id.emptyView;
                View findViewByIdRecursive = ViewBindings.findChildViewById(view, viewId);
                if (findViewByIdRecursive != null) {
                    // The emptyView child is bound here, before the remaining ids are looked up.
                    // Its binding is passed to the constructor as emptyState.
                    EmptyStateBinding bind = EmptyStateBinding.bind(findViewByIdRecursive);
                    viewId = R.id.errorCodeTv;
                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                    if (msTextView2 != null) {
                        viewId = R.id.errorView;
                        // This errorView ConstraintLayout is a child of the root and a different
                        // view from it, even though the root is also a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                        if (constraintLayout != null) {
                            viewId = R.id.illustration;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (imageView != null) {
                                viewId = R.id.loadingView;
                                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, viewId);
                                if (findViewByIdRecursive2 != null) {
                                    // In the same way, the loadingView child is bound before
                                    // titleError and tryAgainButton are checked.
                                    EmptyLayoutBinding bind2 = EmptyLayoutBinding.bind(findViewByIdRecursive2);
                                    viewId = R.id.titleError;
                                    MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (msTextView3 != null) {
                                        viewId = R.id.tryAgainButton;
                                        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, viewId);
                                        if (msButton != null) {
                                            // The root is cast to ConstraintLayout only after
                                            // every lookup has succeeded.
                                            return new ErrorLayoutBinding((ConstraintLayout) view, msTextView, bind, msTextView2, constraintLayout, imageView, bind2, msTextView3, msButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
