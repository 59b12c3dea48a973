/*
 * Binds one installment-sequence row layout rooted at a ConstraintLayout and exposes a detail
 * button plus the amount, date and sequence-number texts. bind requires nine descendants,
 * including an installment label, a next-sequence text, two guidelines and a top separator. It
 * builds the binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first missing id in check order.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;


public final class InstallmentSequenceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MsButton detailSequenceBtn;

    @NonNull
    public final MsTextView installmentAmountTv;

    @NonNull
    public final MsTextView sequenceDateTv;

    @NonNull
    public final MsTextView sequenceNumberTv;

    /**
     * Filled positionally by bind. The three MsTextView parameters share a type, so their order
     * here and in that call must stay in step.
     */
    public InstallmentSequenceBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MsButton detailSequenceBtn,
        @NonNull MsTextView installmentAmountTv,
        @NonNull MsTextView sequenceDateTv,
        @NonNull MsTextView sequenceNumberTv
    ) {
        this.rootView = rootView;
        this.detailSequenceBtn = detailSequenceBtn;
        this.installmentAmountTv = installmentAmountTv;
        this.sequenceDateTv = sequenceDateTv;
        this.sequenceNumberTv = sequenceNumberTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a complete binding or throws. A view with a matching id but another class fails with
     * ClassCastException when it is assigned to its typed local.
     */
    @NonNull
    public static InstallmentSequenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.detailSequenceBtn;
            MsButton detailSequenceBtn = ViewBindings.findChildViewById(rootView, id);
            if (detailSequenceBtn == null) {
                break missingId;
            }

            id = R.id.installmentAmountTv;
            MsTextView installmentAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (installmentAmountTv == null) {
                break missingId;
            }

            // installmentTv and nextSequenceTv must exist for bind to succeed, but neither is kept
            // as a field.
            id = R.id.installmentTv;
            MsTextView installmentTv = ViewBindings.findChildViewById(rootView, id);
            if (installmentTv == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.nextSequenceTv;
            MsTextView nextSequenceTv = ViewBindings.findChildViewById(rootView, id);
            if (nextSequenceTv == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.sequenceDateTv;
            MsTextView sequenceDateTv = ViewBindings.findChildViewById(rootView, id);
            if (sequenceDateTv == null) {
                break missingId;
            }

            id = R.id.sequenceNumberTv;
            MsTextView sequenceNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (sequenceNumberTv == null) {
                break missingId;
            }

            // Looked up as a plain View, so only its presence is checked.
            id = R.id.topSeparator;
            View topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missingId;
            }

            // The cast of the root runs only after all nine checks pass.
            return new InstallmentSequenceBinding((ConstraintLayout) rootView, detailSequenceBtn,
                    installmentAmountTv, sequenceDateTv, sequenceNumberTv);
        }
        // id names the first failed check. If both installmentTv and topSeparator are missing, the
        // installmentTv check comes first, so that id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
