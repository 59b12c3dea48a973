/*
 * Binds a refund-details screen rooted at a ConstraintLayout. It covers a toolbar, a state view,
 * an inner content layout, five refund text views and a nested shimmer placeholder. bind checks
 * sixteen descendants by id in order. For the shimmer container, it hands the found view to
 * DateSelectionShimmerBinding.bind, so that nested layout is bound as its own object. The instance
 * is created only after every check passes, so all nine fields it exposes are non-null. Several
 * fields have names that differ from the resource ids they are bound from.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class GarveroRefundBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A descendant ConstraintLayout, distinct from rootView, which is the outer root passed to
     * bind.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final MsTextView rfndCostTv;

    @NonNull
    public final MsTextView rfndMessageTv;

    @NonNull
    public final MsTextView rfndOrderedByTv;

    @NonNull
    public final MsTextView rfndPaidTv;

    @NonNull
    public final MsTextView rfndProductTv;

    /**
     * Holds a nested binding object rather than a view. It is built in bind from the view found
     * under R.id.shimmerLayout, and its inner views are reached through it.
     */
    @NonNull
    public final DateSelectionShimmerBinding shimmer;

    @NonNull
    public final MsStateView stateView;

    @NonNull
    public final MsCompoundToolbar toolbar;

    /**
     * Filled positionally by the call at the end of bind. The five MsTextView parameters sit next
     * to each other, so a swapped order would compile and silently bind the wrong texts.
     */
    public GarveroRefundBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout mainLayout,
        @NonNull MsTextView rfndCostTv,
        @NonNull MsTextView rfndMessageTv,
        @NonNull MsTextView rfndOrderedByTv,
        @NonNull MsTextView rfndPaidTv,
        @NonNull MsTextView rfndProductTv,
        @NonNull DateSelectionShimmerBinding shimmer,
        @NonNull MsStateView stateView,
        @NonNull MsCompoundToolbar toolbar
    ) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.rfndCostTv = rfndCostTv;
        this.rfndMessageTv = rfndMessageTv;
        this.rfndOrderedByTv = rfndOrderedByTv;
        this.rfndPaidTv = rfndPaidTv;
        this.rfndProductTv = rfndProductTv;
        this.shimmer = shimmer;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a complete binding or throws. A view found under the right id but of another class
     * fails with ClassCastException when it is assigned to its typed local.
     */
    @NonNull
    public static GarveroRefundBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.appbarLayoutGarveroRfndCard;
            AppBarLayout appbarLayoutGarveroRfndCard = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayoutGarveroRfndCard == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            // The field names do not follow the ids here. mainLayout comes from main_cons_layout,
            // and rfndOrderedByTv and rfndProductTv come from rfnd_ordered_by and rfnd_product, so
            // renaming a field does not change which id it binds.
            id = R.id.main_cons_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rfnd_center_image;
            ImageView rfndCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (rfndCenterImage == null) {
                break missingId;
            }

            id = R.id.rfnd_cost_tv;
            MsTextView rfndCostTv = ViewBindings.findChildViewById(rootView, id);
            if (rfndCostTv == null) {
                break missingId;
            }

            id = R.id.rfnd_message_tv;
            MsTextView rfndMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (rfndMessageTv == null) {
                break missingId;
            }

            id = R.id.rfnd_ordered_by;
            MsTextView rfndOrderedByTv = ViewBindings.findChildViewById(rootView, id);
            if (rfndOrderedByTv == null) {
                break missingId;
            }

            id = R.id.rfnd_paid_tv;
            MsTextView rfndPaidTv = ViewBindings.findChildViewById(rootView, id);
            if (rfndPaidTv == null) {
                break missingId;
            }

            id = R.id.rfnd_product;
            MsTextView rfndProductTv = ViewBindings.findChildViewById(rootView, id);
            if (rfndProductTv == null) {
                break missingId;
            }

            id = R.id.rfnd_rp_symbol_img;
            ImageView rfndRpSymbolImg = ViewBindings.findChildViewById(rootView, id);
            if (rfndRpSymbolImg == null) {
                break missingId;
            }

            id = R.id.rfnd_status;
            MsTextView rfndStatus = ViewBindings.findChildViewById(rootView, id);
            if (rfndStatus == null) {
                break missingId;
            }

            id = R.id.rfnd_title;
            MsTextView rfndTitle = ViewBindings.findChildViewById(rootView, id);
            if (rfndTitle == null) {
                break missingId;
            }

            id = R.id.rfnd_total_tv;
            MsTextView rfndTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (rfndTotalTv == null) {
                break missingId;
            }

            // The container is fetched as a plain View because only the nested binding, not this
            // view, is stored.
            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // No catch surrounds this call, so anything the nested bind throws leaves this method
            // directly instead of passing through the missingId handling below. The id assigned
            // next then overwrites the shimmerLayout value.
            DateSelectionShimmerBinding shimmer = DateSelectionShimmerBinding.bind(shimmerLayout);

            id = R.id.stateView;
            MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups and the nested bind have
            // succeeded.
            return new GarveroRefundBinding2((ConstraintLayout) rootView, mainLayout,
                    rfndCostTv, rfndMessageTv, rfndOrderedByTv, rfndPaidTv, rfndProductTv,
                    shimmer, stateView, toolbar);
        }
        // If, for example, the toolbar is the only missing view, id still holds R.id.toolbar and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
