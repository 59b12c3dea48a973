/*
 * Wraps a card view tree rooted at a CardView and exposes two nested benefit bindings, an
 * edit-address image, an ETA Group and an estimation text view. bind checks a long, fixed sequence
 * of ids beneath root and throws NullPointerException, with a message from missingId, at the first
 * one absent. It casts root to CardView after the first three checks. Each benefit container is
 * passed to its own binding class's bind as soon as it is found. Most checked ids, including
 * guidelines, barriers, groups, labels and cost text views, must exist but are not stored.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;

/**
 * View binding for a shipping cost card layout rooted at a {@link CardView}.
 */
public final class ShippingCostCardBinding implements ViewBinding {

    /**
     * Returned by getRoot, whose return type narrows View to CardView so callers need no cast.
     */
    public final CardView rootCard;
    /**
     * Built from cl_benefit_multiline by BenefitAmountBinding2, while singlelineBenefit uses
     * BenefitAmountBinding. Each included layout must pass its own class's bind.
     */
    public final BenefitAmountBinding2 multilineBenefit;
    public final BenefitAmountBinding singlelineBenefit;
    public final ImageView editAddressButton;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing this
     * one field shows or hides that whole set together.
     */
    public final Group etaGroup;
    public final MsTextView2 estimationText;

    /**
     * Stores the six references unchecked; only bind guarantees non-null values.
     */
    public ShippingCostCardBinding(CardView rootCard, BenefitAmountBinding2 multilineBenefit,
            BenefitAmountBinding singlelineBenefit, ImageView editAddressButton, Group etaGroup,
            MsTextView2 estimationText) {
        this.rootCard = rootCard;
        this.multilineBenefit = multilineBenefit;
        this.singlelineBenefit = singlelineBenefit;
        this.editAddressButton = editAddressButton;
        this.etaGroup = etaGroup;
        this.estimationText = estimationText;
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * The order of checks decides which id is reported when several are absent. A view of another
     * class under an id fails its cast with ClassCastException instead of NullPointerException.
     */
    public static ShippingCostCardBinding bind(View root) {
        int id;
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.addressTv) == null) {
            id = R.id.addressTv;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.amountShippingCostTv) == null) {
            id = R.id.amountShippingCostTv;
            throw new NullPointerException(missingId(root, id));
        }
        // Guideline, Barrier and Group are ConstraintLayout helpers but are still Views with ids,
        // so they are looked up and required like any other child.
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.bottom_guide_line) == null) {
            id = R.id.bottom_guide_line;
            throw new NullPointerException(missingId(root, id));
        }
        // This cast comes after the first three checks. With a root that is not a CardView, a
        // missing addressTv, amountShippingCostTv or bottom_guide_line is reported first;
        // otherwise ClassCastException is thrown here before any later id is checked.
        CardView rootCard = (CardView) root;
        View multilineBenefitView = ViewBindings.findChildViewById(root, R.id.cl_benefit_multiline);
        if (multilineBenefitView == null) {
            id = R.id.cl_benefit_multiline;
            throw new NullPointerException(missingId(root, id));
        }
        // The nested bind runs at once, so a failure inside the multiline layout surfaces before
        // cl_benefit_singleline and every later id are checked.
        BenefitAmountBinding2 multilineBenefit = BenefitAmountBinding2.bind(multilineBenefitView);
        View singlelineBenefitView = ViewBindings.findChildViewById(root, R.id.cl_benefit_singleline);
        if (singlelineBenefitView == null) {
            id = R.id.cl_benefit_singleline;
            throw new NullPointerException(missingId(root, id));
        }
        BenefitAmountBinding singlelineBenefit = BenefitAmountBinding.bind(singlelineBenefitView);
        // Checked as a plain View, so any view class under divider passes; middleSeparator and
        // separatorEta below are checked the same way.
        if (ViewBindings.findChildViewById(root, R.id.divider) == null) {
            id = R.id.divider;
            throw new NullPointerException(missingId(root, id));
        }
        ImageView editAddressButtonView = (ImageView) ViewBindings.findChildViewById(root, R.id.editAddressButton);
        if (editAddressButtonView == null) {
            id = R.id.editAddressButton;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.glLeft) == null) {
            id = R.id.glLeft;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.glRight) == null) {
            id = R.id.glRight;
            throw new NullPointerException(missingId(root, id));
        }
        // Of the four Group ids checked, only groupEta is kept. monthlyInstallmentCostGroup,
        // shippingCostGroup and totalInstallmentGroup only have to exist.
        Group etaGroupView = (Group) ViewBindings.findChildViewById(root, R.id.groupEta);
        if (etaGroupView == null) {
            id = R.id.groupEta;
            throw new NullPointerException(missingId(root, id));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgCalendar) == null) {
            id = R.id.imgCalendar;
            throw new NullPointerException(missingId(root, id));
        }
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivShippingCost) == null) {
            id = R.id.ivShippingCost;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.left_guide_line) == null) {
            id = R.id.left_guide_line;
            throw new NullPointerException(missingId(root, id));
        }
        if (ViewBindings.findChildViewById(root, R.id.middleSeparator) == null) {
            id = R.id.middleSeparator;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Group) ViewBindings.findChildViewById(root, R.id.monthlyInstallmentCostGroup) == null) {
            id = R.id.monthlyInstallmentCostGroup;
            throw new NullPointerException(missingId(root, id));
        }
        // newContentContainer and shippingCostDetails must be ConstraintLayouts and must be
        // present, but no field exposes them.
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.newContentContainer) == null) {
            id = R.id.newContentContainer;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Barrier) ViewBindings.findChildViewById(root, R.id.productBottomBarrier) == null) {
            id = R.id.productBottomBarrier;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Barrier) ViewBindings.findChildViewById(root, R.id.productTopBarrier) == null) {
            id = R.id.productTopBarrier;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.right_guide_line) == null) {
            id = R.id.right_guide_line;
            throw new NullPointerException(missingId(root, id));
        }
        if (ViewBindings.findChildViewById(root, R.id.separatorEta) == null) {
            id = R.id.separatorEta;
            throw new NullPointerException(missingId(root, id));
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shippingCostDetails) == null) {
            id = R.id.shippingCostDetails;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Group) ViewBindings.findChildViewById(root, R.id.shippingCostGroup) == null) {
            id = R.id.shippingCostGroup;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.shippingCostTv) == null) {
            id = R.id.shippingCostTv;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Guideline) ViewBindings.findChildViewById(root, R.id.top_guide_line) == null) {
            id = R.id.top_guide_line;
            throw new NullPointerException(missingId(root, id));
        }
        if ((Group) ViewBindings.findChildViewById(root, R.id.totalInstallmentGroup) == null) {
            id = R.id.totalInstallmentGroup;
            throw new NullPointerException(missingId(root, id));
        }
        // The discount, installment and shipping-cost values and their labels are cast to
        // MsTextView and required, but none is stored in this binding.
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvDiscountShippingCost) == null) {
            id = R.id.tvDiscountShippingCost;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvDiscountShippingCostLabel) == null) {
            id = R.id.tvDiscountShippingCostLabel;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvInstallment) == null) {
            id = R.id.tvInstallment;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvInstallmentLabel) == null) {
            id = R.id.tvInstallmentLabel;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvMonthlyInstallment) == null) {
            id = R.id.tvMonthlyInstallment;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvMonthlyInstallmentLabel) == null) {
            id = R.id.tvMonthlyInstallmentLabel;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvShippingCost) == null) {
            id = R.id.tvShippingCost;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.tvShippingCostLabel) == null) {
            id = R.id.tvShippingCostLabel;
            throw new NullPointerException(missingId(root, id));
        }
        // The estimation view must be an MsTextView2, unlike the other text ids checked here,
        // which are cast to MsTextView.
        MsTextView2 estimationTextView = (MsTextView2) ViewBindings.findChildViewById(root, R.id.txtEstimation);
        if (estimationTextView == null) {
            id = R.id.txtEstimation;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.txtEstimationLabel) == null) {
            id = R.id.txtEstimationLabel;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.typeAddressLabel) == null) {
            id = R.id.typeAddressLabel;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.typeAddressTv) == null) {
            id = R.id.typeAddressTv;
            throw new NullPointerException(missingId(root, id));
        }
        // The argument order must match the constructor. Because rootCard was cast earlier, root's
        // type can no longer make construction fail at this point.
        return new ShippingCostCardBinding(
                rootCard,

        multilineBenefit,


        singlelineBenefit,


        editAddressButtonView,


        etaGroupView,


        estimationTextView


                );
    }

    /**
     * Returns "Missing required view with ID: " plus the package:type/entry name, so a missing ETA
     * group gives a message ending ":id/groupEta". If the id is absent from root's resources,
     * getResourceName throws Resources.NotFoundException instead.
     */
    private static String missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return "Missing required view with ID: " + name;
    }
}
