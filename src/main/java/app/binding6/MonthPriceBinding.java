/*
 * Binds a month label and price pair. bind finds tvMonthLabel, then tvMonthPrice, under the root
 * and throws a NullPointerException naming the first one missing. Otherwise it stores both
 * together with the root cast to ConstraintLayout.
 */
package app.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class MonthPriceBinding implements ViewBinding {
    public final MsTextView monthLabel;
    public final MsTextView monthPrice;
    public final ConstraintLayout rootView;

    /**
     * monthLabel takes the first text view argument and monthPrice the second. Both are
     * MsTextView, so swapping them would still compile.
     */
    public MonthPriceBinding(ConstraintLayout constraintLayout, MsTextView msTextView, MsTextView msTextView2) {
        this.rootView = constraintLayout;
        this.monthLabel = msTextView;
        this.monthPrice = msTextView2;
    }

    public static MonthPriceBinding bind(View view) {
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvMonthLabel);
        if (msTextView != null) {
            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvMonthPrice);
            if (msTextView2 != null) {
                // The cast comes after both lookups, so a root of another type throws
                // ClassCastException only once both text views have been found.
                return new MonthPriceBinding((ConstraintLayout) view, msTextView, msTextView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMonthPrice)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMonthLabel)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
