/*
 * Binds an already-inflated help page whose root is a CoordinatorLayout, requiring a FrameLayout
 * with ID contentHelpWebView and an SdkStateView with ID stateView beneath it. If either is
 * missing, bind throws a NullPointerException naming the first ID not found, checked in that
 * order.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.belvotra.mapansdk.R;
import id.belvotra.mapansdk.ui.SdkStateView;

import androidx.viewbinding.ViewBindings;

public final class HelpWebBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final FrameLayout contentHelpWebView;

    public final SdkStateView stateView;

    public HelpWebBinding(CoordinatorLayout root,
                          FrameLayout contentHelpWebView,
                          SdkStateView stateView) {
        this.root = root;
        this.contentHelpWebView = contentHelpWebView;
        this.stateView = stateView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HelpWebBinding bind(View view) {
        int id = R.id.contentHelpWebView;

        FrameLayout contentHelpWebView =
                ViewBindings.findChildViewById(view, id);

        if (contentHelpWebView != null) {

            id = R.id.stateView;

            SdkStateView stateView =
                    ViewBindings.findChildViewById(view, id);

            if (stateView != null) {

                // The cast requires the root to be a CoordinatorLayout; any other root type throws
                // ClassCastException after both children were found.
                return new HelpWebBinding(
                        (CoordinatorLayout) view,
                        contentHelpWebView,
                        stateView
                );
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
