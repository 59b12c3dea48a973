/*
 * Checks that a CardView-rooted checkout summary layout contains every child id it needs, then
 * wraps the root in a binding. bind looks the children up one at a time in a fixed order and stops
 * at the first one that is absent. It keeps none of the children it finds, so callers reach the
 * content only through rootView or getRoot. A layout edit that drops or renames any of these ids
 * makes bind throw a NullPointerException naming that id, instead of failing later.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

/**
 * A binding whose only state is the root card; every child lookup in bind serves only to prove the
 * layout is complete.
 */
public final class CheckoutSummaryBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The same object that getRoot returns; when built by bind it is the View passed to bind, cast
     * to CardView.
     */
    public final CardView rootView;

    /**
     * Stores the card without checking it, so a binding built here skips the presence checks that
     * bind performs.
     */
    public CheckoutSummaryBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    /**
     * Each found child guards the next lookup, so the nesting depth equals the number of required
     * ids; adding a required view means adding one more level before the return.
     */
    public static CheckoutSummaryBinding bind(View rootView) {
        // id is overwritten before every lookup, so once a check fails it still holds the id of
        // the view that was not found, and the code after the nest uses it to build the error
        // message.
        int id = R.id.addressTv;
        // ViewBindings.findChildViewById searches the views below rootView and gives null when
        // none has the id; a view that exists with the wrong class fails at this cast with
        // ClassCastException instead.
        MsTextView addressTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
        if (addressTv != null) {
            id = R.id.amountShippingCostTv;
            MsTextView amountShippingCostTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountShippingCostTv != null) {
                id = R.id.bottom_guide_line;
                Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (bottomGuideLine != null) {
                    // The root cast comes after three lookups, so if rootView is not a CardView
                    // and, for example, addressTv is also missing, the missing-view
                    // NullPointerException is thrown first; the ClassCastException appears only
                    // once the first three children are found.
                    CardView nullRootView = (CardView) rootView;
                    id = R.id.editAddressButton;
                    ImageView editAddressButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (editAddressButton != null) {
                        id = R.id.freeTv;
                        MsTextView freeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                        if (freeTv != null) {
                            id = R.id.groupEta;
                            Group groupEta = (Group) ViewBindings.findChildViewById(rootView, id);
                            if (groupEta != null) {
                                id = R.id.imgCalendar;
                                ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgCalendar != null) {
                                    id = R.id.left_guide_line;
                                    Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (leftGuideLine != null) {
                                        id = R.id.middleSeparator;
                                        // middleSeparator is not cast, so any View type with this
                                        // id satisfies the check.
                                        View middleSeparator = ViewBindings.findChildViewById(rootView, id);
                                        if (middleSeparator != null) {
                                            id = R.id.productBottomBarrier;
                                            Barrier productBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                            if (productBottomBarrier != null) {
                                                id = R.id.productTopBarrier;
                                                Barrier productTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                if (productTopBarrier != null) {
                                                    id = R.id.right_guide_line;
                                                    Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (rightGuideLine != null) {
                                                        id = R.id.separatorEta;
                                                        View separatorEta = ViewBindings.findChildViewById(rootView, id);
                                                        if (separatorEta != null) {
                                                            id = R.id.shippingCostTv;
                                                            MsTextView shippingCostTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (shippingCostTv != null) {
                                                                id = R.id.top_guide_line;
                                                                Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                if (topGuideLine != null) {
                                                                    id = R.id.txtEstimation;
                                                                    MsTextView txtEstimation = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtEstimation != null) {
                                                                        id = R.id.txtEstimationLabel;
                                                                        MsTextView txtEstimationLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtEstimationLabel != null) {
                                                                            id = R.id.typeAddressTv;
                                                                            MsTextView typeAddressTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (typeAddressTv != null) {
                                                                                // Reached only when every lookup above returned
                                                                                // non-null; the found children are discarded and
                                                                                // only the cast root is kept.
                                                                                return new CheckoutSummaryBinding(nullRootView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if every view through groupEta is found except groupEta itself, id equals
        // R.id.groupEta here, and getResourceName's package:type/entry form makes the message end
        // with id/groupEta.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
