/*
 * Binds a payment-in-progress section that has no inflate method, so it is built only through bind
 * from a view obtained elsewhere. bind checks thirteen children in a fixed order and stores six of
 * them plus the root. It stops at the first absent child with a NullPointerException naming its
 * resource. The seven unstored lookups, covering separators, guidelines, the background view and
 * two labels, serve only as presence checks.
 */
package app.binding7;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;


public final class PaymentInProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
     * callers can show or hide that set together.
     */
    @NonNull
    public final Group groupPaymentInProgress;

    @NonNull
    public final LinearLayoutCompat linearLayoutPaymentAccountsWrapper;

    @NonNull
    public final MsTextView paymentMethodLabel2;

    /**
     * Kept as a field, like retryGetPaymentInfo and unlike the label views, so its state can be
     * changed after binding. bind itself sets no visibility or text.
     */
    @NonNull
    public final ProgressBar progressGetPaymentInfo;

    @NonNull
    public final MsTextView retryGetPaymentInfo;

    @NonNull
    public final MsTextView tvSequenceStatusValue;

    /**
     * The annotations are not enforced here. Values are known to be present only when the binding
     * is created through bind.
     */
    public PaymentInProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupPaymentInProgress,
            @NonNull LinearLayoutCompat linearLayoutPaymentAccountsWrapper,
            @NonNull MsTextView paymentMethodLabel2,
            @NonNull ProgressBar progressGetPaymentInfo, @NonNull MsTextView retryGetPaymentInfo,
            @NonNull MsTextView tvSequenceStatusValue) {
        this.rootView = rootView;
        this.groupPaymentInProgress = groupPaymentInProgress;
        this.linearLayoutPaymentAccountsWrapper = linearLayoutPaymentAccountsWrapper;
        this.paymentMethodLabel2 = paymentMethodLabel2;
        this.progressGetPaymentInfo = progressGetPaymentInfo;
        this.retryGetPaymentInfo = retryGetPaymentInfo;
        this.tvSequenceStatusValue = tvSequenceStatusValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentInProgressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.bgPaymentView;
            View bgPaymentView = ViewBindings.findChildViewById(rootView, id);
            if (bgPaymentView == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            // Guidelines are Views in ConstraintLayout, so findChildViewById can find them. A
            // guideline missing from the layout fails bind like any other child.
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.groupPaymentInProgress;
            Group groupPaymentInProgress = ViewBindings.findChildViewById(rootView, id);
            if (groupPaymentInProgress == null) {
                break missingId;
            }

            id = R.id.lineSeparator;
            View lineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparator == null) {
                break missingId;
            }

            id = R.id.linearLayoutPaymentAccountsWrapper;
            LinearLayoutCompat linearLayoutPaymentAccountsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPaymentAccountsWrapper == null) {
                break missingId;
            }

            // Example of the missing-ID path: the five lookups above succeed and
            // paymentMethodLabel is absent. id is left at R.id.paymentMethodLabel and the labeled
            // block is exited. The thrown message names that resource, even though the view would
            // never have been stored.
            id = R.id.paymentMethodLabel;
            MsTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLabel == null) {
                break missingId;
            }

            id = R.id.paymentMethodLabel2;
            MsTextView paymentMethodLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLabel2 == null) {
                break missingId;
            }

            id = R.id.progressGetPaymentInfo;
            ProgressBar progressGetPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (progressGetPaymentInfo == null) {
                break missingId;
            }

            id = R.id.retryGetPaymentInfo;
            MsTextView retryGetPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (retryGetPaymentInfo == null) {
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

            id = R.id.tvSequenceStatusValue;
            MsTextView tvSequenceStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSequenceStatusValue == null) {
                break missingId;
            }

            // Only the six stored children are passed, in the constructor's parameter order. The
            // cast needs a ConstraintLayout root.
            return new PaymentInProgressBinding((ConstraintLayout) rootView,
                    groupPaymentInProgress, linearLayoutPaymentAccountsWrapper,
                    paymentMethodLabel2, progressGetPaymentInfo, retryGetPaymentInfo,
                    tvSequenceStatusValue);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This line is reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
