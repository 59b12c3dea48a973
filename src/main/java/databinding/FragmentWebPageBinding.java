/*
 * View binding for the web page screen, pairing a state view with a WebView under a FrameLayout
 * root. inflate builds the layout against the parent, adds it only when asked, then binds. bind
 * finds the two views in order and throws, naming the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsStateView;

/** View binding of layout/fragment_web_page.xml (WebPageFragment). */
public final class FragmentWebPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MsStateView stateView;
    public final WebView webView;

    public FragmentWebPageBinding(FrameLayout rootView, MsStateView stateView, WebView webView) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentWebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the parent build the root's layout params,
        // while attachment is left to addView below.
        View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. With false it may be null, and
            // the root then gets no layout params from a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebPageBinding bind(View rootView) {
        // state_view is checked first, so if both views are absent the message names state_view.
        int id = R.id.state_view;
        MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
        if (stateView != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The layout root must be a FrameLayout; any other root type fails this cast with
                // a ClassCastException.
                return new FragmentWebPageBinding((FrameLayout) rootView, stateView, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
