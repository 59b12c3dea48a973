/*
 * Binds a CardView-rooted order-problem card. bind casts the root first, then requires four
 * children and keeps only the change-product button. The separator, overlay and barrier are
 * checked for presence only. The first missing id is reported by name in a NullPointerException.
 */
package app.binding7;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import androidx.viewbinding.ViewBindings;

public final class OrderProblemBinding implements androidx.viewbinding.ViewBinding {
    public final CardView rootView;

    public final MsButton changeProductButton;

    public OrderProblemBinding(CardView rootView, MsButton changeProductButton) {
        this.rootView = rootView;
        this.changeProductButton = changeProductButton;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static OrderProblemBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when all children exist.
        CardView rootView_ = (CardView) rootView;
        int id = R.id.changeProductBtn;
        MsButton changeProductButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (changeProductButton != null) {
            id = R.id.middleSeparator;
            // The separator and overlay lookups have no cast, so any View type with these ids
            // passes.
            View middleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (middleSeparator != null) {
                id = R.id.overlayOrderProblemView;
                View overlayOrderProblemView = ViewBindings.findChildViewById(rootView, id);
                if (overlayOrderProblemView != null) {
                    id = R.id.productTopBarrier;
                    Barrier productTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                    if (productTopBarrier != null) {
                        // Only the button survives; the other three found views are discarded.
                        return new OrderProblemBinding(rootView_, changeProductButton);
                    }
                }
            }
        }

        // Example: a card lacking overlayOrderProblemView stops at the third check, and the
        // message ends with id/overlayOrderProblemView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
