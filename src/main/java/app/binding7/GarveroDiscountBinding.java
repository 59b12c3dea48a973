/*
 * Wraps the discount layout's two GarveroDiscountPanelView panels and three MsTextView sequence
 * texts so callers reach them as typed fields. bind looks up each child under the given root in a
 * fixed order and calls the constructor only when all five were found. getRoot hands back the same
 * view that bind received, and bind accepts it as a plain View.
 */
package app.binding7;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView;

public final class GarveroDiscountBinding implements ViewBinding {
    public final View root;
    public final GarveroDiscountPanelView bonusPanelView;
    public final GarveroDiscountPanelView voucherPanelView;
    public final MsTextView sequenceLabel;
    public final MsTextView sequenceStrikethroughValue;
    public final MsTextView sequenceValue;

    /**
     * Parameters after the root follow the order in which bind looks the views up. The two panel
     * views share a type, as do the three text views, so swapping a pair still compiles but binds
     * the wrong view.
     */
    public GarveroDiscountBinding(View view, GarveroDiscountPanelView garveroDiscountPanelView, GarveroDiscountPanelView garveroDiscountPanelView2, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3) {
        this.root = view;
        this.bonusPanelView = garveroDiscountPanelView;
        this.voucherPanelView = garveroDiscountPanelView2;
        this.sequenceLabel = msTextView;
        this.sequenceStrikethroughValue = msTextView2;
        this.sequenceValue = msTextView3;
    }

    public static GarveroDiscountBinding bind(View view) {
        // i holds the id of the lookup in progress, so when a lookup returns null the throw names
        // that id. For example, if only the voucher panel is absent, i is
        // garveroDiscountPanelViewVoucher when the throw is reached.
        int i = R.id.garveroDiscountPanelViewBonus;
        GarveroDiscountPanelView garveroDiscountPanelView = (GarveroDiscountPanelView) ViewBindings.findChildViewById(view, R.id.garveroDiscountPanelViewBonus);
        if (garveroDiscountPanelView != null) {
            i = R.id.garveroDiscountPanelViewVoucher;
            GarveroDiscountPanelView garveroDiscountPanelView2 = (GarveroDiscountPanelView) ViewBindings.findChildViewById(view, R.id.garveroDiscountPanelViewVoucher);
            if (garveroDiscountPanelView2 != null) {
                i = R.id.textViewSequenceItemSequenceLabel;
                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewSequenceItemSequenceLabel);
                if (msTextView != null) {
                    i = R.id.textViewSequenceItemSequenceStrikethroughValue;
                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewSequenceItemSequenceStrikethroughValue);
                    if (msTextView2 != null) {
                        i = R.id.textViewSequenceItemSequenceValue;
                        MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.textViewSequenceItemSequenceValue);
                        if (msTextView3 != null) {
                            return new GarveroDiscountBinding(view, garveroDiscountPanelView, garveroDiscountPanelView2, msTextView, msTextView2, msTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
