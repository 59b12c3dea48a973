/*
 * Binds a voucher view. bind requires the description, title and value texts, keeps all three, and
 * stores the root uncast as a View. The first missing id throws a NullPointerException that names
 * it.
 */
package app.binding7;

import android.view.View;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class VoucherBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as View, so bind accepts any View type as the root.
     */
    public final View rootView;

    public final MsTextView voucherDescription;

    public final MsTextView voucherTitle;

    public final MsTextView voucherValue;

    /**
     * All three parameters are MsTextView, so the order description, title, value must be kept, or
     * the fields will silently point at the wrong text.
     */
    public VoucherBinding(View rootView, MsTextView voucherDescription, MsTextView voucherTitle,
                          MsTextView voucherValue) {
        this.rootView = rootView;
        this.voucherDescription = voucherDescription;
        this.voucherTitle = voucherTitle;
        this.voucherValue = voucherValue;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static VoucherBinding bind(View rootView) {
        int id = R.id.text_voucher_description;
        MsTextView textVoucherDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (textVoucherDescription != null) {
            id = R.id.text_voucher_title;
            MsTextView textVoucherTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (textVoucherTitle != null) {
                id = R.id.text_voucher_value;
                MsTextView textVoucherValue = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                if (textVoucherValue != null) {
                    return new VoucherBinding(rootView, textVoucherDescription, textVoucherTitle,
                            textVoucherValue);
                }
            }
        }

        // Example: if text_voucher_value is missing, id equals R.id.text_voucher_value, and the
        // message ends with id/text_voucher_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
