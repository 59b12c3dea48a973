/*
 * Binds a placeholder layout whose root is the shimmer library's ShimmerFrameLayout. bind casts
 * the root first and then confirms that twenty-eight placeholder descendants exist. They cover the
 * profile, installment, member and product totals, commission, and two payment-method sections,
 * and none of them is kept. The binding therefore exposes only its root. A missing descendant is
 * reported through a NullPointerException naming the first absent id in check order.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;


public final class InstallmentShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Takes only the root, because no descendant is exposed as a field.
     */
    public InstallmentShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings here, the descendant lookups serve only to validate the layout.
     * Their results are discarded once all of them are found.
     */
    @NonNull
    public static InstallmentShimmerBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a ShimmerFrameLayout fails at once
        // with ClassCastException, even when every required id is present.
        ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) rootView;
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Most checks use the plain View type, so they enforce presence only. The three
            // ConstraintLayout locals and four MsTextView locals also fail with ClassCastException
            // if the view under that id has another class.
            id = R.id.btnInstallmentDetailShimmer;
            View btnInstallmentDetailShimmer = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallmentDetailShimmer == null) {
                break missingId;
            }

            id = R.id.dividerProfileShimmer;
            View dividerProfileShimmer = ViewBindings.findChildViewById(rootView, id);
            if (dividerProfileShimmer == null) {
                break missingId;
            }

            id = R.id.imgInstallmentShimmer;
            View imgInstallmentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imgInstallmentShimmer == null) {
                break missingId;
            }

            id = R.id.imgMemberTotalShimmer;
            View imgMemberTotalShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imgMemberTotalShimmer == null) {
                break missingId;
            }

            id = R.id.imgProductTotalShimmer;
            View imgProductTotalShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imgProductTotalShimmer == null) {
                break missingId;
            }

            id = R.id.imgProfilePictureShimmer;
            View imgProfilePictureShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imgProfilePictureShimmer == null) {
                break missingId;
            }

            id = R.id.imgViaCodShimmer;
            View imgViaCodShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imgViaCodShimmer == null) {
                break missingId;
            }

            id = R.id.imgViaGopayShimmer;
            View imgViaGopayShimmer = ViewBindings.findChildViewById(rootView, id);
            if (imgViaGopayShimmer == null) {
                break missingId;
            }

            id = R.id.layInstallmentShimmer;
            View layInstallmentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layInstallmentShimmer == null) {
                break missingId;
            }

            // The payment and profile containers are typed ConstraintLayout, so these three checks
            // also enforce the container class.
            id = R.id.layPaymentViaCodShimmer;
            ConstraintLayout layPaymentViaCodShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layPaymentViaCodShimmer == null) {
                break missingId;
            }

            id = R.id.layPaymentViaGopayShimmer;
            ConstraintLayout layPaymentViaGopayShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layPaymentViaGopayShimmer == null) {
                break missingId;
            }

            id = R.id.layProfileShimmer;
            ConstraintLayout layProfileShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layProfileShimmer == null) {
                break missingId;
            }

            id = R.id.txtCommissionShimmer;
            View txtCommissionShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtCommissionShimmer == null) {
                break missingId;
            }

            id = R.id.txtInstallmentPerMonthShimmer;
            View txtInstallmentPerMonthShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallmentPerMonthShimmer == null) {
                break missingId;
            }

            id = R.id.txtInstallmentShimmer;
            View txtInstallmentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallmentShimmer == null) {
                break missingId;
            }

            // The instruction texts are typed MsTextView and come in pairs, with a second id for
            // each method. Both ids of each pair must exist.
            id = R.id.txtInstructionViaCodShimmer;
            MsTextView txtInstructionViaCodShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructionViaCodShimmer == null) {
                break missingId;
            }

            id = R.id.txtInstructionViaCodShimmer2;
            MsTextView txtInstructionViaCodShimmer2 = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructionViaCodShimmer2 == null) {
                break missingId;
            }

            id = R.id.txtInstructionViaGoPayShimmer;
            MsTextView txtInstructionViaGoPayShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructionViaGoPayShimmer == null) {
                break missingId;
            }

            id = R.id.txtInstructionViaGoPayShimmer2;
            MsTextView txtInstructionViaGoPayShimmer2 = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructionViaGoPayShimmer2 == null) {
                break missingId;
            }

            id = R.id.txtLabelAmountInstallmentShimmer;
            View txtLabelAmountInstallmentShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelAmountInstallmentShimmer == null) {
                break missingId;
            }

            id = R.id.txtLabelBonusShimmer;
            View txtLabelBonusShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelBonusShimmer == null) {
                break missingId;
            }

            id = R.id.txtLabelHowToPayShimmer;
            View txtLabelHowToPayShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelHowToPayShimmer == null) {
                break missingId;
            }

            id = R.id.txtLabelViaCodShimmer;
            View txtLabelViaCodShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelViaCodShimmer == null) {
                break missingId;
            }

            id = R.id.txtLabelViaGopayShimmer;
            View txtLabelViaGopayShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelViaGopayShimmer == null) {
                break missingId;
            }

            // The profile name and phone placeholders are checked late in the order. A missing one
            // is reported only if every earlier id was found.
            id = R.id.txtProfileNameShimmer;
            View txtProfileNameShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileNameShimmer == null) {
                break missingId;
            }

            id = R.id.txtProfilePhoneShimmer;
            View txtProfilePhoneShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtProfilePhoneShimmer == null) {
                break missingId;
            }

            id = R.id.txtTotalMemberShimmer;
            View txtTotalMemberShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalMemberShimmer == null) {
                break missingId;
            }

            id = R.id.txtTotalProductShimmer;
            View txtTotalProductShimmer = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalProductShimmer == null) {
                break missingId;
            }

            // The binding is built from the root already cast at the top of bind, so no second
            // cast is needed here.
            return new InstallmentShimmerBinding(rootLayout);
        }
        // id holds the last value assigned before the break. If both txtProfileNameShimmer and
        // txtTotalProductShimmer are missing, the name placeholder is checked first, so its
        // resource name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, the same as in the other bindings, so one catch for
        // that type around bind handles a missing view in any of them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
