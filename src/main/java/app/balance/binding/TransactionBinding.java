/*
 * Binds one transaction row that shows an amount, a date, an identifier and a title under a
 * ConstraintLayout root. bind resolves the four text views in that order and stops at the first
 * one missing, which it reports by resource name in a NullPointerException. All four views are
 * kept as fields.
 */
package app.balance.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.mapanbalance.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class TransactionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MsTextView amount;

    @NonNull
    public final MsTextView date;

    /**
     * Holds the text view bound from transaction_id, not a numeric ID.
     */
    @NonNull
    public final MsTextView id;

    @NonNull
    public final MsTextView title;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views as given, with no lookup or null check.
     */
    public TransactionBinding(@NonNull ConstraintLayout rootLayout, @NonNull MsTextView amount,
            @NonNull MsTextView date, @NonNull MsTextView id,
            @NonNull MsTextView title) {
        this.rootLayout = rootLayout;
        this.amount = amount;
        this.date = date;
        this.id = id;
        this.title = title;
    }

    @NonNull
    public static TransactionBinding bind(@NonNull View rootView) {
        // This local int is the resource ID currently being looked up and is unrelated to the id
        // field, which a static method cannot see.
        int id;
        missingId: {
            id = R.id.transaction_amount;
            MsTextView amount = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = R.id.transaction_date;
                MsTextView date = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                if (date != null) {
                    id = R.id.transaction_id;
                    // Named transactionId here to keep it apart from the local int id; it becomes
                    // the id field.
                    MsTextView transactionId = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                    if (transactionId != null) {
                        id = R.id.transaction_title;
                        MsTextView title = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Reached only when all four lookups succeed; the root must be a
                            // ConstraintLayout or the cast throws.
                            return new TransactionBinding((ConstraintLayout) rootView, amount, date, transactionId, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
