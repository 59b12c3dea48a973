/*
 * Binds an already-inflated error screen. bind checks ten required view IDs under the given root
 * in a fixed order, and only when all are present does it build the binding from the root and six
 * of them. The nested loading view is bound through ProgressBarBinding, so its own required child
 * is checked too. The first missing ID stops the checks and is reported by resource name in a
 * NullPointerException. There is no inflate method here, so the caller supplies the view.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import id.belvotra.mapansdk.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorViewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * root is the view passed to bind, while errorView is a separate ConstraintLayout found
     * beneath it.
     */
    public final ConstraintLayout root;

    public final TextView descriptionError;

    public final ConstraintLayout errorView;

    public final ImageView illustration;

    public final ProgressBarBinding loadingView;

    public final TextView titleError;

    public final Button tryAgainButton;

    public ErrorViewBinding(ConstraintLayout root,
                            TextView descriptionError,
                            ConstraintLayout errorView,
                            ImageView illustration,
                            ProgressBarBinding loadingView,
                            TextView titleError,
                            Button tryAgainButton) {
        this.root = root;
        this.descriptionError = descriptionError;
        this.errorView = errorView;
        this.illustration = illustration;
        this.loadingView = loadingView;
        this.titleError = titleError;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ErrorViewBinding bind(View view) {

        // The four guidelines (center, description, title, top) must exist for bind to succeed,
        // but none of them is stored in the binding.
        int id = R.id.center_guideline;

        Guideline centerGuideline =
                ViewBindings.findChildViewById(view, id);

        if (centerGuideline != null) {

            id = R.id.descriptionError;

            TextView descriptionError =
                    ViewBindings.findChildViewById(view, id);

            if (descriptionError != null) {

                id = R.id.description_guideline;

                Guideline descriptionGuideline =
                        ViewBindings.findChildViewById(view, id);

                if (descriptionGuideline != null) {

                    id = R.id.errorView;

                    ConstraintLayout errorView =
                            ViewBindings.findChildViewById(view, id);

                    if (errorView != null) {

                        id = R.id.illustration;

                        ImageView illustration =
                                ViewBindings.findChildViewById(view, id);

                        if (illustration != null) {

                            // The loading view is found as a plain View and then handed to
                            // ProgressBarBinding.bind, which needs it to be a ConstraintLayout
                            // containing progress_bar; a failure there throws with the
                            // progress_bar ID, not this one.
                            id = R.id.loadingView;

                            View loadingRoot =
                                    ViewBindings.findChildViewById(view, id);

                            if (loadingRoot != null) {

                                ProgressBarBinding loadingView =
                                        ProgressBarBinding.bind(loadingRoot);

                                id = R.id.titleError;

                                TextView titleError =
                                        ViewBindings.findChildViewById(view, id);

                                if (titleError != null) {

                                    id = R.id.title_guideline;
                                    Guideline titleGuideline =
                                            ViewBindings.findChildViewById(view, id);

                                    if (titleGuideline != null) {

                                        id = R.id.top_guideline;
                                        Guideline topGuideline =
                                                ViewBindings.findChildViewById(view, id);

                                        if (topGuideline != null) {

                                            id = R.id.tryAgainButton;

                                            Button tryAgainButton =
                                                    ViewBindings.findChildViewById(view, id);

                                            if (tryAgainButton != null) {

                                                // The root is cast to ConstraintLayout, so binding a
                                                // root of any other type throws ClassCastException
                                                // even when every child was found.
                                                return new ErrorViewBinding(
                                                        (ConstraintLayout) view,
                                                        descriptionError,
                                                        errorView,
                                                        illustration,
                                                        loadingView,
                                                        titleError,
                                                        tryAgainButton
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: if illustration is absent, the checks stop after errorView with id still
        // set to R.id.illustration, so getResourceName yields a "package:id/illustration" style
        // name and the message ends with it; views later in the chain are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
