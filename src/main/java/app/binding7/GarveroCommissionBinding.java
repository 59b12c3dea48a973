/*
 * Binds a commission card layout rooted at a ConstraintLayout and exposes the registration button,
 * the share icon and the four bonus or discount value texts. bind checks seventeen descendants by
 * id, among them each bonus label, the separator, the card container and the share caption. It
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id in check order. Of each label and value pair, only the value text
 * becomes a field, so code that shows amounts reaches the views ending in Value.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


public final class GarveroCommissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton garveroRegisteredBtn;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final MsTextView txtGopayBonusValue;

    @NonNull
    public final MsTextView txtPoinBonusValue;

    @NonNull
    public final MsTextView txtProductBonusValue;

    @NonNull
    public final MsTextView txtVoucherDiscountValue;

    /**
     * The parameters arrive positionally from the call at the end of bind, in field order. The
     * four value texts share the MsTextView type, so swapping two of them would still compile but
     * would wire the wrong view into each field. Any change here must be mirrored in that call.
     */
    public GarveroCommissionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MsButton garveroRegisteredBtn,
        @NonNull ImageView shareIv,
        @NonNull MsTextView txtGopayBonusValue,
        @NonNull MsTextView txtPoinBonusValue,
        @NonNull MsTextView txtProductBonusValue,
        @NonNull MsTextView txtVoucherDiscountValue
    ) {
        this.rootView = rootView;
        this.garveroRegisteredBtn = garveroRegisteredBtn;
        this.shareIv = shareIv;
        this.txtGopayBonusValue = txtGopayBonusValue;
        this.txtPoinBonusValue = txtPoinBonusValue;
        this.txtProductBonusValue = txtProductBonusValue;
        this.txtVoucherDiscountValue = txtVoucherDiscountValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a complete binding or throws. Because each typed local casts the lookup result, a
     * view with the right id but the wrong class fails with ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public static GarveroCommissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.garveroRegisteredBtn;
            MsButton garveroRegisteredBtn = ViewBindings.findChildViewById(rootView, id);
            if (garveroRegisteredBtn == null) {
                break missingId;
            }

            id = R.id.garveroRegisteredIv;
            ImageView garveroRegisteredIv = ViewBindings.findChildViewById(rootView, id);
            if (garveroRegisteredIv == null) {
                break missingId;
            }

            id = R.id.garveroStartTv;
            MsTextView garveroStartTv = ViewBindings.findChildViewById(rootView, id);
            if (garveroStartTv == null) {
                break missingId;
            }

            id = R.id.comissionTv;
            MsTextView comissionTv = ViewBindings.findChildViewById(rootView, id);
            if (comissionTv == null) {
                break missingId;
            }

            // Looked up as a plain View, so a widget of any class under this id passes. Only its
            // presence is enforced.
            id = R.id.commissionSeparator;
            View commissionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (commissionSeparator == null) {
                break missingId;
            }

            id = R.id.expressionGarveroTv;
            MsTextView expressionGarveroTv = ViewBindings.findChildViewById(rootView, id);
            if (expressionGarveroTv == null) {
                break missingId;
            }

            // The card container is typed CardView, so a different container class under this id
            // would fail the cast when it is assigned.
            id = R.id.layoutCommision;
            CardView layoutCommision = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommision == null) {
                break missingId;
            }

            id = R.id.shareIv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.shareTv;
            MsTextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            // Each bonus row is checked as its label followed by its value. The label must exist
            // for bind to succeed, although only the value is kept.
            id = R.id.txtGopayBonus;
            MsTextView txtGopayBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtGopayBonus == null) {
                break missingId;
            }

            id = R.id.txtGopayBonusValue;
            MsTextView txtGopayBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (txtGopayBonusValue == null) {
                break missingId;
            }

            id = R.id.txtPoinBonus;
            MsTextView txtPoinBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtPoinBonus == null) {
                break missingId;
            }

            id = R.id.txtPoinBonusValue;
            MsTextView txtPoinBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (txtPoinBonusValue == null) {
                break missingId;
            }

            id = R.id.txtProductBonus;
            MsTextView txtProductBonus = ViewBindings.findChildViewById(rootView, id);
            if (txtProductBonus == null) {
                break missingId;
            }

            id = R.id.txtProductBonusValue;
            MsTextView txtProductBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (txtProductBonusValue == null) {
                break missingId;
            }

            id = R.id.txtVoucherDiscount;
            MsTextView txtVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtVoucherDiscount == null) {
                break missingId;
            }

            id = R.id.txtVoucherDiscountValue;
            MsTextView txtVoucherDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (txtVoucherDiscountValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all seventeen checks have
            // passed. A root of another class therefore fails with ClassCastException rather than
            // the missing-view message.
            return new GarveroCommissionBinding((ConstraintLayout) rootView, garveroRegisteredBtn,
                    shareIv, txtGopayBonusValue, txtPoinBonusValue, txtProductBonusValue,
                    txtVoucherDiscountValue);
        }
        // id holds the last value assigned before the break. For example, if both txtPoinBonus and
        // txtPoinBonusValue are missing, the label is checked first, so the name reported ends in
        // id/txtPoinBonus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
