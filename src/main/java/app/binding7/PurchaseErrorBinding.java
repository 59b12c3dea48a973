/*
 * Binds a CardView-rooted purchase-error card. bind checks thirteen child ids in order and keeps
 * four children: the change-product button, the error text, the input-address button and a
 * ConstraintLayout Group. The guidelines, barriers, separator, overlay and error icon are checked
 * but not stored. The first missing id ends bind with a NullPointerException that names it.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class PurchaseErrorBinding implements androidx.viewbinding.ViewBinding {
    public final CardView rootView;

    /**
     * Looked up under changeProductBtn; OrderProblemBinding uses the same id and field name for
     * its button.
     */
    public final MsButton changeProductButton;

    public final MsTextView errorMessage;

    public final MsButton inputAddressButton;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so this one
     * field can hide or show the whole error section.
     */
    public final Group purchaseErrorGroup;

    /**
     * The argument order matches the field order; the two MsButton parameters can be swapped
     * without a compile error.
     */
    public PurchaseErrorBinding(CardView rootView, MsButton changeProductButton,
                                MsTextView errorMessage, MsButton inputAddressButton,
                                Group purchaseErrorGroup) {
        this.rootView = rootView;
        this.changeProductButton = changeProductButton;
        this.errorMessage = errorMessage;
        this.inputAddressButton = inputAddressButton;
        this.purchaseErrorGroup = purchaseErrorGroup;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static PurchaseErrorBinding bind(View rootView) {
        int id = R.id.bottom_guide_line;
        Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (bottomGuideLine != null) {
            // The root cast comes after the bottom guideline check, so a missing bottom_guide_line
            // is reported before a root that is not a CardView.
            CardView cardRoot = (CardView) rootView;
            id = R.id.changeProductBtn;
            MsButton changeProductButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (changeProductButton != null) {
                id = R.id.errorIcon;
                // The icon must exist and be an ImageView, but no field keeps it.
                ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (errorIcon != null) {
                    id = R.id.errorMsgTv;
                    MsTextView errorMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorMessage != null) {
                        id = R.id.inputAddressBtn;
                        MsButton inputAddressButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
                        if (inputAddressButton != null) {
                            // Barriers and guidelines only shape the constraint layout; they are
                            // checked here so that a layout missing any of them is rejected.
                            id = R.id.inputAddressBtnTopBarrier;
                            Barrier inputAddressBtnTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                            if (inputAddressBtnTopBarrier != null) {
                                id = R.id.left_guide_line;
                                Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (leftGuideLine != null) {
                                    id = R.id.middleSeparator;
                                    View middleSeparator = ViewBindings.findChildViewById(rootView, id);
                                    if (middleSeparator != null) {
                                        id = R.id.overlayProductSectionProblem;
                                        // This lookup has no cast, so any View type with this id
                                        // passes, as with middleSeparator.
                                        View overlayProductSectionProblem = ViewBindings.findChildViewById(rootView, id);
                                        if (overlayProductSectionProblem != null) {
                                            id = R.id.productTopBarrier;
                                            Barrier productTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                            if (productTopBarrier != null) {
                                                id = R.id.purchaseErrorGroup;
                                                Group purchaseErrorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                if (purchaseErrorGroup != null) {
                                                    id = R.id.right_guide_line;
                                                    Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (rightGuideLine != null) {
                                                        id = R.id.top_guide_line;
                                                        Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (topGuideLine != null) {
                                                            // All thirteen lookups succeeded; only four children
                                                            // are kept, along with the cast root.
                                                            return new PurchaseErrorBinding(cardRoot, changeProductButton,
                                                                    errorMessage, inputAddressButton, purchaseErrorGroup);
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

        // Example: if errorMsgTv is missing, the walk stops with id equal to R.id.errorMsgTv, and
        // the message ends with id/errorMsgTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
