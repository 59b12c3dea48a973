/*
 * Checks a shimmer placeholder for the date-selection screen: the root must be a
 * ShimmerFrameLayout, and five placeholder children must be present below it. None of the children
 * is kept. The binding holds the root twice, as rootView and as shimmer, so either field can be
 * used to start or stop the shimmer.
 */
package app.binding7;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsToolbar;
import androidx.viewbinding.ViewBindings;

public final class DateSelectionShimmerBinding implements androidx.viewbinding.ViewBinding {
    public final ShimmerFrameLayout rootView;

    /**
     * When built by bind, this is the same instance as rootView.
     */
    public final ShimmerFrameLayout shimmer;

    public DateSelectionShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    public static DateSelectionShimmerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child exists.
        ShimmerFrameLayout nullShimmer = (ShimmerFrameLayout) rootView;
        int id = R.id.shimmerCalendarIv;
        View shimmerCalendarIv = ViewBindings.findChildViewById(rootView, id);
        if (shimmerCalendarIv != null) {
            id = R.id.shimmerHintToSelectDateTv;
            View shimmerHintToSelectDateTv = ViewBindings.findChildViewById(rootView, id);
            if (shimmerHintToSelectDateTv != null) {
                id = R.id.shimmerSelectDateBtn;
                View shimmerSelectDateBtn = ViewBindings.findChildViewById(rootView, id);
                if (shimmerSelectDateBtn != null) {
                    id = R.id.shimmerShadowToolbar;
                    View shimmerShadowToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerShadowToolbar != null) {
                        id = R.id.shimmerToolbarDeliveryDate;
                        // This is the only lookup with a typed cast, so a view with this id that
                        // is not an MsToolbar fails with ClassCastException rather than the
                        // missing-view error.
                        MsToolbar shimmerToolbarDeliveryDate = (MsToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (shimmerToolbarDeliveryDate != null) {
                            // The same root is passed for both fields on purpose; the layout has
                            // no separate shimmer child.
                            return new DateSelectionShimmerBinding(nullShimmer, nullShimmer);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
