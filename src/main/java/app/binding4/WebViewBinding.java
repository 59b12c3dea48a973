/*
 * Binds a screen made of a WebView and a state view under a ConstraintLayout root: bind looks up
 * both children, state_view first, and returns them with the root, or throws a
 * NullPointerException naming the first one missing.
 */
package app.binding4;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsStateView;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsStateView stateView;

    @NonNull
    public final WebView webView;

    /**
     * Stores the given views unchecked; only bind verifies them.
     */
    public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull MsStateView stateView,
                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.state_view;
            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.webView;
            // The cast expects android.webkit.WebView or a subclass; another class with this id
            // throws ClassCastException.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must itself be a ConstraintLayout.
            return new WebViewBinding((ConstraintLayout) rootView, stateView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
