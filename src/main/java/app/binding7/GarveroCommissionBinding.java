package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

import app.util4.AppUtils;

/**
 * Holds the views of the commission layout that callers use. Bind checks 17 ids but keeps only 6
 * of them as fields; the rest only have to exist.
 */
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
     * Looks up each required view under rootView in a fixed order and builds the binding only if
     * all are found. When several are missing, the exception names only the first one in this
     * order.
     */
    @NonNull
    public static GarveroCommissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.garveroRegisteredBtn;
            MsButton garveroRegisteredBtn = AppUtils.findViewByIdRecursive(id, rootView);
            if (garveroRegisteredBtn == null) {
                break missingId;
            }

            // This view is not stored, but it is still required. A layout without this id makes
            // bind fail even though no field needs it.
            id = R.id.garveroRegisteredIv;
            ImageView garveroRegisteredIv = AppUtils.findViewByIdRecursive(id, rootView);
            if (garveroRegisteredIv == null) {
                break missingId;
            }

            id = R.id.garveroStartTv;
            MsTextView garveroStartTv = AppUtils.findViewByIdRecursive(id, rootView);
            if (garveroStartTv == null) {
                break missingId;
            }

            id = R.id.comissionTv;
            MsTextView comissionTv = AppUtils.findViewByIdRecursive(id, rootView);
            if (comissionTv == null) {
                break missingId;
            }

            id = R.id.commissionSeparator;
            View commissionSeparator = AppUtils.findViewByIdRecursive(id, rootView);
            if (commissionSeparator == null) {
                break missingId;
            }

            id = R.id.expressionGarveroTv;
            MsTextView expressionGarveroTv = AppUtils.findViewByIdRecursive(id, rootView);
            if (expressionGarveroTv == null) {
                break missingId;
            }

            id = R.id.layoutCommision;
            CardView layoutCommision = AppUtils.findViewByIdRecursive(id, rootView);
            if (layoutCommision == null) {
                break missingId;
            }

            id = R.id.shareIv;
            ImageView shareIv = AppUtils.findViewByIdRecursive(id, rootView);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.shareTv;
            MsTextView shareTv = AppUtils.findViewByIdRecursive(id, rootView);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.txtGopayBonus;
            MsTextView txtGopayBonus = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtGopayBonus == null) {
                break missingId;
            }

            id = R.id.txtGopayBonusValue;
            MsTextView txtGopayBonusValue = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtGopayBonusValue == null) {
                break missingId;
            }

            id = R.id.txtPoinBonus;
            MsTextView txtPoinBonus = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtPoinBonus == null) {
                break missingId;
            }

            id = R.id.txtPoinBonusValue;
            MsTextView txtPoinBonusValue = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtPoinBonusValue == null) {
                break missingId;
            }

            id = R.id.txtProductBonus;
            MsTextView txtProductBonus = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtProductBonus == null) {
                break missingId;
            }

            id = R.id.txtProductBonusValue;
            MsTextView txtProductBonusValue = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtProductBonusValue == null) {
                break missingId;
            }

            id = R.id.txtVoucherDiscount;
            MsTextView txtVoucherDiscount = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtVoucherDiscount == null) {
                break missingId;
            }

            id = R.id.txtVoucherDiscountValue;
            MsTextView txtVoucherDiscountValue = AppUtils.findViewByIdRecursive(id, rootView);
            if (txtVoucherDiscountValue == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException rather than the
            // missing-view message.
            return new GarveroCommissionBinding((ConstraintLayout) rootView, garveroRegisteredBtn,
                    shareIv, txtGopayBonusValue, txtPoinBonusValue, txtProductBonusValue,
                    txtVoucherDiscountValue);
        }
        // This line is reached only by a break, so id holds the view that was not found.
        // getResourceName throws Resources.NotFoundException for an id with no name, which
        // replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
