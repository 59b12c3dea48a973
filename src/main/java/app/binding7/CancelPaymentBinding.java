/*
 * Binds a LinearLayout root to its one required child, a MsTextView found by the
 * cancelPaymentButton id; bind fails with a NullPointerException naming that id when the child is
 * absent.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelPaymentBinding implements ViewBinding {
    @NonNull
    public final MsTextView cancelPaymentButton;

    @NonNull
    public final LinearLayout rootView;

    public CancelPaymentBinding(@NonNull LinearLayout linearLayout, @NonNull MsTextView msTextView) {
        this.rootView = linearLayout;
        this.cancelPaymentButton = msTextView;
    }

    public static CancelPaymentBinding bind(View view) {
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.cancelPaymentButton);
        if (msTextView != null) {
            // The root is cast only after the child is found, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new CancelPaymentBinding((LinearLayout) view, msTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cancelPaymentButton)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
