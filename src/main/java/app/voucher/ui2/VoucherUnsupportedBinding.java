/*
 * Binds a layout with a LinearLayoutCompat root and one required button,
 * buttonUpdateNowVoucherUnsupported, which is kept as buttonUpdateNow.
 */
package app.voucher.ui2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.ui.MsButton;
import id.belvotra.voucher.R;

public final class VoucherUnsupportedBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MsButton buttonUpdateNow;

    public VoucherUnsupportedBinding(LinearLayoutCompat linearLayoutCompat, MsButton msButton) {
        this.rootView = linearLayoutCompat;
        this.buttonUpdateNow = msButton;
    }

    public static VoucherUnsupportedBinding bind(View view) {
        int i = R.id.buttonUpdateNowVoucherUnsupported;
        // This is the only child checked. If it is missing, the NullPointerException below names
        // its resource. A root that is not a LinearLayoutCompat fails the cast instead.
        MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, i);
        if (msButton != null) {
            return new VoucherUnsupportedBinding((LinearLayoutCompat) view, msButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
