/*
 * Binds the voucher list layout, whose root is a ConstraintLayout, and keeps the search button,
 * the voucher input, the voucher RecyclerView and the toolbar. bind checks eleven children in a
 * fixed order and stops at the first one missing, whose id it names in a NullPointerException.
 * Seven of them are checked for presence only: the app bar, two labels, the search layout and its
 * padding, the recycler gradient and the vertical guideline.
 */
package app.voucher.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.component.BelvotraEditTextComponent;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.voucher.R;

public final class VoucherListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * buttonSearch and inputVoucher hold btnSearch and etInputVoucher from the layout.
     */
    public final MsButton buttonSearch;
    public final BelvotraEditTextComponent inputVoucher;
    public final RecyclerView recyclerVoucher;
    public final MsCompoundToolbar toolbar;

    public VoucherListBinding(ConstraintLayout constraintLayout, MsButton msButton, BelvotraEditTextComponent belvotraEditTextComponent, RecyclerView recyclerView, MsCompoundToolbar msCompoundToolbar) {
        this.rootView = constraintLayout;
        this.buttonSearch = msButton;
        this.inputVoucher = belvotraEditTextComponent;
        this.recyclerVoucher = recyclerView;
        this.toolbar = msCompoundToolbar;
    }

    public static VoucherListBinding bind(View view) {
        int i = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.btnSearch;
            MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, i);
            if (msButton != null) {
                i = R.id.etInputVoucher;
                BelvotraEditTextComponent belvotraEditTextComponent = (BelvotraEditTextComponent) ViewBindings.findChildViewById(view, i);
                if (belvotraEditTextComponent != null) {
                    i = R.id.labelInputVoucher;
                    // Both labels must exist for binding to succeed, even though neither is kept.
                    if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.labelVoucherList;
                        if (((MsTextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.layoutSearch;
                            // layoutSearch, layoutSearchPadding and recyclerGradient are checked
                            // as plain Views, so only their presence is enforced and not their
                            // type.
                            if (ViewBindings.findChildViewById(view, i) != null) {
                                i = R.id.layoutSearchPadding;
                                if (ViewBindings.findChildViewById(view, i) != null) {
                                    i = R.id.recyclerGradient;
                                    if (ViewBindings.findChildViewById(view, i) != null) {
                                        i = R.id.recyclerVoucher;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.toolbar;
                                            MsCompoundToolbar msCompoundToolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, i);
                                            if (msCompoundToolbar != null) {
                                                i = R.id.verticalGuideline;
                                                // The guideline is checked last, after every stored
                                                // view has been found, so a layout without it still
                                                // fails to bind although the guideline is never
                                                // kept.
                                                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                    // The root cast assumes view is the ConstraintLayout
                                                    // itself; any other type throws ClassCastException.
                                                    return new VoucherListBinding((ConstraintLayout) view, msButton, belvotraEditTextComponent, recyclerView, msCompoundToolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first missing id. For example, with everything present except
        // recyclerGradient, the eighth check fails and the message reports recyclerGradient.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
