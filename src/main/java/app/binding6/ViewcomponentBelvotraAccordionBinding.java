/*
 * Wraps a layout whose root is itself a BelvotraAccordion. bind casts the root and passes it as
 * both constructor arguments, so accordion and root always hold the same object, and getRoot
 * returns accordion. No child lookups take place.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.molecule.BelvotraAccordion;

public final class ViewcomponentBelvotraAccordionBinding implements ViewBinding {
    public final BelvotraAccordion accordion;
    public final BelvotraAccordion root;

    public ViewcomponentBelvotraAccordionBinding(BelvotraAccordion accordion, BelvotraAccordion root) {
        this.accordion = accordion;
        this.root = root;
    }

    /**
     * Throws NullPointerException("rootView") on null input, and ClassCastException if the view is
     * not a BelvotraAccordion.
     */
    public static ViewcomponentBelvotraAccordionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            BelvotraAccordion accordionView = (BelvotraAccordion) view;
            // Passing the same instance twice keeps getRoot and the root field pointing at one
            // view.
            return new ViewcomponentBelvotraAccordionBinding(accordionView, accordionView);
        }
    }

    @Override
    public final View getRoot() {
        return this.accordion;
    }

}
