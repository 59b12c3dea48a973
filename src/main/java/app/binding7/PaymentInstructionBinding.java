/*
 * Binds a payment-instruction section through bind alone, with no inflate method. bind confirms
 * thirteen children in a fixed order, including a ConstraintLayout Barrier and two Guidelines. It
 * keeps five of them with the root: the background view, the pay button, two instruction texts and
 * the status value. The first absent ID ends bind with a NullPointerException carrying its
 * resource name.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


public final class PaymentInstructionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stored here as a field, whereas PaymentInProgressBinding checks the same ID but does not
     * keep it.
     */
    @NonNull
    public final View bgPaymentView;

    @NonNull
    public final MsButton payBtn;

    @NonNull
    public final MsTextView paymentInstructionTitleTv;

    @NonNull
    public final MsTextView paymentInstructionTv;

    @NonNull
    public final MsTextView tvSequenceStatusValue;

    public PaymentInstructionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgPaymentView, @NonNull MsButton payBtn,
            @NonNull MsTextView paymentInstructionTitleTv,
            @NonNull MsTextView paymentInstructionTv, @NonNull MsTextView tvSequenceStatusValue) {
        this.rootView = rootView;
        this.bgPaymentView = bgPaymentView;
        this.payBtn = payBtn;
        this.paymentInstructionTitleTv = paymentInstructionTitleTv;
        this.paymentInstructionTv = paymentInstructionTv;
        this.tvSequenceStatusValue = tvSequenceStatusValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes any View, but that view must be the root of this layout's tree for the lookups and the
     * cast to succeed.
     */
    @NonNull
    public static PaymentInstructionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.barrier_payBtn;
            // A Barrier is a constraint helper that is itself a View, so it can be found by ID. It
            // is checked but not stored.
            Barrier barrierPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (barrierPayBtn == null) {
                break missingId;
            }

            id = R.id.bgPaymentView;
            View bgPaymentView = ViewBindings.findChildViewById(rootView, id);
            if (bgPaymentView == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.gopayIv;
            // The image view is only required to exist. A view with this ID that is not an
            // ImageView throws ClassCastException at this assignment instead of being reported as
            // missing.
            ImageView gopayIv = ViewBindings.findChildViewById(rootView, id);
            if (gopayIv == null) {
                break missingId;
            }

            id = R.id.lineSeparator;
            View lineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparator == null) {
                break missingId;
            }

            id = R.id.payBtn;
            MsButton payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.paymentInstructionTitleTv;
            MsTextView paymentInstructionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentInstructionTitleTv == null) {
                break missingId;
            }

            id = R.id.paymentInstructionTv;
            MsTextView paymentInstructionTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentInstructionTv == null) {
                break missingId;
            }

            // paymentMethodTv and sequenceStatusLabel are presence checks only; neither reaches
            // the constructor.
            id = R.id.paymentMethodTv;
            MsTextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTv == null) {
                break missingId;
            }

            id = R.id.sequenceStatusLabel;
            MsTextView sequenceStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (sequenceStatusLabel == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.topSeparator;
            View topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missingId;
            }

            // Last lookup. If tvSequenceStatusValue alone is missing, every earlier check passes
            // and the message names R.id.tvSequenceStatusValue.
            id = R.id.tvSequenceStatusValue;
            MsTextView tvSequenceStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSequenceStatusValue == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new PaymentInstructionBinding((ConstraintLayout) rootView, bgPaymentView,
                    payBtn, paymentInstructionTitleTv, paymentInstructionTv,
                    tvSequenceStatusValue);
        }
        // Reached only by break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
