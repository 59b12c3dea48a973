/*
 * Binds the balance widget. inflate merges the layout's children into a supplied parent and then
 * binds that parent. bind checks that the icon, the balance text and the title text exist, and
 * keeps only the balance text.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class BalanceBinding implements ViewBinding {
    public final MsTextView balance;
    public final View rootView;

    public BalanceBinding(View view, MsTextView msTextView) {
        this.rootView = view;
        this.balance = msTextView;
    }

    public static BalanceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the inflated children are attached directly to it, and the
        // parent then becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null. The returned
        // view is ignored and parent is searched instead.
        inflater.inflate(R.layout.ui_view_belvotra_balance, parent);
        return bind(parent);
    }

    public static BalanceBinding bind(View view) {
        // img_balance_icon and text_balance_title must both be present for bind to succeed,
        // although no field keeps either of them.
        int viewId = R.id.img_balance_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.text_balance;
            MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, viewId);
            if (msTextView != null) {
                viewId = R.id.text_balance_title;
                MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, viewId);
                if (msTextView2 != null) {
                    return new BalanceBinding(view, msTextView);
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
