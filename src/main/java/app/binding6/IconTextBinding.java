/*
 * Binds an icon and a text view. bind finds the views with IDs icon and text under the given root,
 * in that order, and stores them with the root; if either is missing, it throws a
 * NullPointerException naming the first missing one.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class IconTextBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final View rootView;
    public final MsTextView text;

    public IconTextBinding(View view, AppCompatImageView appCompatImageView, MsTextView msTextView) {
        this.rootView = view;
        this.icon = appCompatImageView;
        this.text = msTextView;
    }

    /**
     * The root is kept as a plain View, so any ViewGroup containing both IDs works. A root that is
     * not a ViewGroup fails on icon.
     */
    public static IconTextBinding bind(View view) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (appCompatImageView != null) {
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.text);
            if (msTextView != null) {
                return new IconTextBinding(view, appCompatImageView, msTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
