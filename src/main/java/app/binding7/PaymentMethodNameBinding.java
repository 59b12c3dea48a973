/*
 * Wraps a ConstraintLayout root holding a single MsTextView for a payment method name; bind
 * returns the binding only when that child is found under the root.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class PaymentMethodNameBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView txtPaymentMethodName;

    public PaymentMethodNameBinding(ConstraintLayout rootView, MsTextView txtPaymentMethodName) {
        this.rootView = rootView;
        this.txtPaymentMethodName = txtPaymentMethodName;
    }

    /**
     * With only one required id there is no tracking variable. The exception message uses the
     * txtPaymentMethodName id directly, and a root that is not a ConstraintLayout fails at the
     * cast.
     */
    public static PaymentMethodNameBinding bind(View view) {
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtPaymentMethodName);
        if (msTextView != null) {
            return new PaymentMethodNameBinding((ConstraintLayout) view, msTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtPaymentMethodName)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
