/*
 * Gives typed access to the community profile screen's toolbar, refresh layout, timeline list and
 * floating share button. inflate builds the view tree from activity_community_profile and hands
 * the root to bind. bind finds the four children by id in a fixed order and wraps them with the
 * ConstraintLayout root. A missing child stops binding with a NullPointerException that names its
 * resource, so callers get either a fully filled binding or an exception.
 */
package id.belvotra.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/** View binding of layout/activity_community_profile.xml (CommunityProfileActivity). */
public final class ActivityCommunityProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MsCompoundToolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EpoxyRecyclerView communityTimeline;
    public final ImageView btnShareFloating;

    public ActivityCommunityProfileBinding(ConstraintLayout rootView, MsCompoundToolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, EpoxyRecyclerView communityTimeline, ImageView btnShareFloating) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.communityTimeline = communityTimeline;
        this.btnShareFloating = btnShareFloating;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false, so the root takes its layout params from
     * parent. When attachToParent is true the root is added afterwards with addView, so parent
     * must not be null in that case.
     */
    public static ActivityCommunityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_community_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommunityProfileBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so after a break the exception names the first child
        // not found. toolbar is checked first and btn_share_floating last; with both missing, only
        // toolbar is reported.
        missingId: {
            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.community_timeline;
            EpoxyRecyclerView communityTimeline = ViewBindings.findChildViewById(rootView, id);
            if (communityTimeline == null) {
                break missingId;
            }
            id = R.id.btn_share_floating;
            ImageView btnShareFloating = ViewBindings.findChildViewById(rootView, id);
            if (btnShareFloating == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only when all four children exist, so a missing
            // child is always reported ahead of a wrong root type.
            return new ActivityCommunityProfileBinding((ConstraintLayout) rootView, toolbar, swipeRefreshLayout, communityTimeline, btnShareFloating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
