/*
 * Holds direct references to the views of the content_web layout. The inflate methods create that
 * layout and bind finds its three required children, then wraps them together with the root. The
 * lookups run in a fixed order and stop at the first missing view, which ends in a
 * NullPointerException naming that view's resource. Callers reach the views through the public
 * fields or getRoot.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.mapansdk.R;
import id.belvotra.ui.widget.button.BelvotraFloatingButton;

import androidx.viewbinding.ViewBindings;

public final class ContentWebBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout webContainer;

    public final BelvotraFloatingButton floatingButton;

    public final ProgressBar progressBar;

    public ContentWebBinding(ConstraintLayout root,
                             FrameLayout webContainer,
                             BelvotraFloatingButton floatingButton,
                             ProgressBar progressBar) {
        this.root = root;
        this.webContainer = webContainer;
        this.floatingButton = floatingButton;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    public static ContentWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself afterwards; parent must be non-null
        // when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.content_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentWebBinding bind(View view) {

        // id is reused for each lookup so that, on failure, it still holds the ID that was not
        // found.
        int id = R.id.contentWebView;

        FrameLayout contentWebView =
                ViewBindings.findChildViewById(view, id);

        if (contentWebView != null) {

            id = R.id.belvotraFloatingButton;

            BelvotraFloatingButton belvotraFloatingButton =
                    ViewBindings.findChildViewById(view, id);

            if (belvotraFloatingButton != null) {

                id = R.id.progressIndicator;

                ProgressBar progressIndicator =
                        ViewBindings.findChildViewById(view, id);

                if (progressIndicator != null) {

                    // The view passed in must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ContentWebBinding(
                            (ConstraintLayout) view,
                            contentWebView,
                            belvotraFloatingButton,
                            progressIndicator
                    );
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
