package app.binding7;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsToolbar;

public final class DateSelectionShimmerBinding implements u1.a_2 {
    public final ShimmerFrameLayout rootView;

    public final ShimmerFrameLayout shimmer;

    public DateSelectionShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    public final View getRoot() { return this.rootView; }

    /**
     * The root cast comes first, so a root of the wrong type fails before any lookup. The five
     * child lookups only confirm presence, and none of those views is stored.
     */
    public static DateSelectionShimmerBinding bind(View rootView) {
        ShimmerFrameLayout nullShimmer = (ShimmerFrameLayout) rootView;
        int id = R.id.shimmerCalendarIv;
        View shimmerCalendarIv = r6.a_2.v(id, rootView);
        if (shimmerCalendarIv != null) {
            id = R.id.shimmerHintToSelectDateTv;
            View shimmerHintToSelectDateTv = r6.a_2.v(id, rootView);
            if (shimmerHintToSelectDateTv != null) {
                id = R.id.shimmerSelectDateBtn;
                View shimmerSelectDateBtn = r6.a_2.v(id, rootView);
                if (shimmerSelectDateBtn != null) {
                    id = R.id.shimmerShadowToolbar;
                    View shimmerShadowToolbar = r6.a_2.v(id, rootView);
                    if (shimmerShadowToolbar != null) {
                        id = R.id.shimmerToolbarDeliveryDate;
                        MsToolbar shimmerToolbarDeliveryDate = (MsToolbar) r6.a_2.v(id, rootView);
                        if (shimmerToolbarDeliveryDate != null) {
                            // The same instance is passed as both rootView and shimmer.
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
