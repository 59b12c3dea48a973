/*
 * Wraps a detail screen's view tree rooted at a ConstraintLayout and exposes text views, two
 * discount panels, a state view, a toolbar and two nested bindings. bind checks a fixed sequence
 * of ids beneath root and throws NullPointerException, with a message from missingId, at the first
 * one absent. For the delivery-tracking and payment-detail ids it finds the container view and
 * passes it at once to the matching nested binding's bind. That child layout is therefore checked
 * part-way through, before the later ids here. The appbar, background, help label, scroll layout,
 * label, divider and padding ids must exist but are not stored.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView;

/**
 * View binding for the Garvero sequence detail layout.
 */
public final class GarveroSequenceDetailBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final MsTextView contactButton;
    public final MsTextView statusButton;
    /**
     * Nested binding built from the view under delivery_tracking_layout; its own views are reached
     * through this object, not through fields of this class.
     */
    public final DeliveryTrackingListBinding deliveryTrackingLayout;
    public final GarveroDiscountPanelView discountPanel;
    public final MsTextView groupNameText;
    public final MsTextView deliveryNoteText;
    public final GarveroWinnerBinding sequencePaymentLayout;
    public final MsStateView stateView;
    public final MsCompoundToolbar toolbar;
    public final MsTextView amountText;
    public final MsTextView originalAmountText;
    public final MsTextView kocokanDateText;
    public final GarveroDiscountPanelView voucherPanel;

    /**
     * Takes all fourteen references as given, unchecked; bind is the path that guarantees they are
     * non-null.
     */
    public GarveroSequenceDetailBinding(ConstraintLayout rootLayout, MsTextView contactButton,
            MsTextView statusButton, DeliveryTrackingListBinding deliveryTrackingLayout,
            GarveroDiscountPanelView discountPanel, MsTextView groupNameText,
            MsTextView deliveryNoteText, GarveroWinnerBinding sequencePaymentLayout,
            MsStateView stateView, MsCompoundToolbar toolbar, MsTextView amountText,
            MsTextView originalAmountText, MsTextView kocokanDateText,
            GarveroDiscountPanelView voucherPanel) {
        this.rootLayout = rootLayout;
        this.contactButton = contactButton;
        this.statusButton = statusButton;
        this.deliveryTrackingLayout = deliveryTrackingLayout;
        this.discountPanel = discountPanel;
        this.groupNameText = groupNameText;
        this.deliveryNoteText = deliveryNoteText;
        this.sequencePaymentLayout = sequencePaymentLayout;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.originalAmountText = originalAmountText;
        this.kocokanDateText = kocokanDateText;
        this.voucherPanel = voucherPanel;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * A missing id fails with NullPointerException, but a view that is present with the wrong
     * class fails its cast with ClassCastException. Either way the later ids are never checked, so
     * each call reports only one problem.
     */
    public static GarveroSequenceDetailBinding bind(View root) {
        int id;
        // The AppBarLayout must exist but no field keeps it; the toolbar is bound separately under
        // its own id.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.appbarLayoutGarveroSequenceDetail) ==
                null) {
            id = R.id.appbarLayoutGarveroSequenceDetail;
            throw new NullPointerException(missingId(root, id));
        }
        // Checked as a plain View, so any view class under bgTopRounded passes.
        if (ViewBindings.findChildViewById(root, R.id.bgTopRounded) == null) {
            id = R.id.bgTopRounded;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView contactButtonView = (MsTextView) ViewBindings.findChildViewById(root, R.id.btnContactMelati);
        if (contactButtonView == null) {
            id = R.id.btnContactMelati;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView statusButtonView = (MsTextView) ViewBindings.findChildViewById(root, R.id.btnStatus);
        if (statusButtonView == null) {
            id = R.id.btnStatus;
            throw new NullPointerException(missingId(root, id));
        }
        View deliveryTrackingLayoutView = ViewBindings.findChildViewById(root, R.id.delivery_tracking_layout);
        if (deliveryTrackingLayoutView == null) {
            id = R.id.delivery_tracking_layout;
            throw new NullPointerException(missingId(root, id));
        }
        // Runs the nested bind before discountPanelView is looked up. If that bind throws, the
        // exception propagates out of this method and the remaining ids here go unchecked.
        DeliveryTrackingListBinding deliveryTrackingLayout = DeliveryTrackingListBinding.bind(deliveryTrackingLayoutView);
        GarveroDiscountPanelView discountPanelView = (GarveroDiscountPanelView) ViewBindings.findChildViewById(root, R.id.discountPanelView);
        if (discountPanelView == null) {
            id = R.id.discountPanelView;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView groupNameText = (MsTextView) ViewBindings.findChildViewById(root, R.id.groupName);
        if (groupNameText == null) {
            id = R.id.groupName;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView deliveryNoteView = (MsTextView) ViewBindings.findChildViewById(root, R.id.lblDeliveryNote);
        if (deliveryNoteView == null) {
            id = R.id.lblDeliveryNote;
            throw new NullPointerException(missingId(root, id));
        }
        // The help label must be present but is not kept, like the other label ids in this method.
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.lblMessageHelp) == null) {
            id = R.id.lblMessageHelp;
            throw new NullPointerException(missingId(root, id));
        }
        // The scroll container is required but no field of this binding exposes it.
        if ((NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollLayout) == null) {
            id = R.id.scrollLayout;
            throw new NullPointerException(missingId(root, id));
        }
        // The view under sequencePaymentDetailsLayout is wrapped with GarveroWinnerBinding, so its
        // contents must satisfy that class's bind rather than one named after this id.
        View sequencePaymentLayoutView = ViewBindings.findChildViewById(root, R.id.sequencePaymentDetailsLayout);
        if (sequencePaymentLayoutView == null) {
            id = R.id.sequencePaymentDetailsLayout;
            throw new NullPointerException(missingId(root, id));
        }
        // Like the delivery-tracking layout, this nested bind runs before stateView and the later
        // ids are checked, so any failure inside it is reported first.
        GarveroWinnerBinding sequencePaymentLayout = GarveroWinnerBinding.bind(sequencePaymentLayoutView);
        MsStateView stateViewView = (MsStateView) ViewBindings.findChildViewById(root, R.id.stateView);
        if (stateViewView == null) {
            id = R.id.stateView;
            throw new NullPointerException(missingId(root, id));
        }
        MsCompoundToolbar toolbarView = (MsCompoundToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbarView == null) {
            id = R.id.toolbar;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView amountTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.txtAmount);
        if (amountTextView == null) {
            id = R.id.txtAmount;
            throw new NullPointerException(missingId(root, id));
        }
        // Amount and kocokan-date labels are checked but not kept; only the txtAmount,
        // txtAmountOriginal and txtKocokanDate values reach fields.
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.txtAmountLabel) == null) {
            id = R.id.txtAmountLabel;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView originalAmountTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.txtAmountOriginal);
        if (originalAmountTextView == null) {
            id = R.id.txtAmountOriginal;
            throw new NullPointerException(missingId(root, id));
        }
        MsTextView kocokanDateTextView = (MsTextView) ViewBindings.findChildViewById(root, R.id.txtKocokanDate);
        if (kocokanDateTextView == null) {
            id = R.id.txtKocokanDate;
            throw new NullPointerException(missingId(root, id));
        }
        if ((MsTextView) ViewBindings.findChildViewById(root, R.id.txtKocokanDateLabel) == null) {
            id = R.id.txtKocokanDateLabel;
            throw new NullPointerException(missingId(root, id));
        }
        // Divider and padding are tested as plain Views and accept any view class.
        if (ViewBindings.findChildViewById(root, R.id.viewDividerHeader) == null) {
            id = R.id.viewDividerHeader;
            throw new NullPointerException(missingId(root, id));
        }
        if (ViewBindings.findChildViewById(root, R.id.viewPaddingHeader) == null) {
            id = R.id.viewPaddingHeader;
            throw new NullPointerException(missingId(root, id));
        }
        // voucherPanelView and discountPanelView share the GarveroDiscountPanelView type. Swapping
        // their ids would still compile and bind without error, but it would fill the wrong
        // fields.
        GarveroDiscountPanelView voucherPanelView = (GarveroDiscountPanelView) ViewBindings.findChildViewById(root, R.id.voucherPanelView);
        if (voucherPanelView == null) {
            id = R.id.voucherPanelView;
            throw new NullPointerException(missingId(root, id));
        }
        // root becomes the ConstraintLayout field only here, after all lookups and both nested
        // binds succeed, so a root of another class throws ClassCastException at this point. The
        // argument order must match the constructor's parameters, and many neighbouring parameters
        // share the MsTextView type, so a reordering would still compile.
        return new GarveroSequenceDetailBinding(
                (ConstraintLayout) root,

        contactButtonView,


        statusButtonView,


        deliveryTrackingLayout,


        discountPanelView,


        groupNameText,


        deliveryNoteView,


        sequencePaymentLayout,


        stateViewView,


        toolbarView,


        amountTextView,


        originalAmountTextView,


        kocokanDateTextView,


        voucherPanelView


                );
    }

    /**
     * Produces "Missing required view with ID: " plus the package:type/entry name of id, so a
     * missing toolbar gives a message ending ":id/toolbar". If the id is not in root's resources,
     * getResourceName throws Resources.NotFoundException instead.
     */
    private static String missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return "Missing required view with ID: " + name;
    }
}
