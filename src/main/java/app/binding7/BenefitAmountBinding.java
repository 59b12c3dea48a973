/*
 * Holds a ConstraintLayout root and two MsTextView children, a title and a value, taken from a
 * view that is already inflated. bind checks for the title id first and then the value id. It
 * builds the object only when both are found, and getRoot returns the same root that bind
 * received.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

public final class BenefitAmountBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MsTextView tvBenefitAmountTitle;

    public final MsTextView tvBenefitAmountValue;

    public BenefitAmountBinding(ConstraintLayout rootView, MsTextView tvBenefitAmountTitle, MsTextView tvBenefitAmountValue) {
        this.rootView = rootView;
        this.tvBenefitAmountTitle = tvBenefitAmountTitle;
        this.tvBenefitAmountValue = tvBenefitAmountValue;
    }

    public static BenefitAmountBinding bind(View view) {
        // i tracks the id being checked so the exception below can name the first one that is
        // missing. For example, if the title is found but the value is absent, the message names
        // tv_benefit_amount_value.
        int i = R.id.tv_benefit_amount_title;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_benefit_amount_title);
        if (msTextView != null) {
            i = R.id.tv_benefit_amount_value;
            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tv_benefit_amount_value);
            if (msTextView2 != null) {
                return new BenefitAmountBinding((ConstraintLayout) view, msTextView, msTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
