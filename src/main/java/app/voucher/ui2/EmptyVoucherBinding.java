/*
 * Binds an empty-voucher layout whose root is a ConstraintLayout. bind checks that three children
 * exist and then keeps only the root. The illustration and the two texts are looked up but never
 * stored.
 */
package app.voucher.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.ui.MsTextView;
import id.belvotra.voucher.R;

public final class EmptyVoucherBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EmptyVoucherBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static EmptyVoucherBinding bind(View view) {
        // i always holds the id being checked, so when a lookup returns null the exception names
        // that id. For example, a missing tv_empty_desc stops at the second check and is the one
        // reported.
        int i = R.id.iv_empty_illustration;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.tv_empty_desc;
            if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tv_empty_headline;
                if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                    // The cast assumes the view passed in is itself the ConstraintLayout root; any
                    // other type throws ClassCastException here.
                    return new EmptyVoucherBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
