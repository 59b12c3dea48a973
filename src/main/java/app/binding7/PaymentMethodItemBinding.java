/*
 * Binds a payment method list row: a ConstraintLayout root with a logo image, a RadioButton, a
 * separator and a name text. bind looks these up in that order, keeps all but the separator, and
 * throws naming the first id it cannot find.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class PaymentMethodItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivPaymentMethodLogo;

    public final RadioButton radioButton;

    public final MsTextView txtPaymentMethodName;

    public PaymentMethodItemBinding(ConstraintLayout rootView, ImageView ivPaymentMethodLogo, RadioButton radioButton, MsTextView txtPaymentMethodName) {
        this.rootView = rootView;
        this.ivPaymentMethodLogo = ivPaymentMethodLogo;
        this.radioButton = radioButton;
        this.txtPaymentMethodName = txtPaymentMethodName;
    }

    public static PaymentMethodItemBinding bind(View view) {
        int i = R.id.ivPaymentMethodLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPaymentMethodLogo);
        if (imageView != null) {
            i = R.id.radio_button;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_button);
            if (radioButton != null) {
                // The separator is needed for the bind to succeed but is not stored, so it has no
                // field here.
                i = R.id.separatorPaymentMethod;
                if (ViewBindings.findChildViewById(view, R.id.separatorPaymentMethod) != null) {
                    i = R.id.txtPaymentMethodName;
                    MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.txtPaymentMethodName);
                    if (msTextView != null) {
                        // The view is cast to ConstraintLayout, so a row layout with a different
                        // root type throws ClassCastException here after all four children were
                        // found.
                        return new PaymentMethodItemBinding((ConstraintLayout) view, imageView, radioButton, msTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
