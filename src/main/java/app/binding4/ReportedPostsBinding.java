/*
 * Binds the reported-posts screen. bind checks the app bar, refresh container, Epoxy recycler,
 * state view and toolbar under a ConstraintLayout root in that order. It keeps all but the app bar
 * and throws a NullPointerException naming the first id that is absent. The returned instance
 * holds the views in public final fields for the screen code to use.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ReportedPostsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from refreshContainer; the same role is named swipeRefresh in PostListBinding.
     */
    @NonNull
    public final SwipeRefreshLayout refreshContainer;

    /**
     * Bound from rv_reported_post.
     */
    @NonNull
    public final EpoxyRecyclerView reportedPostList;

    @NonNull
    public final MsStateView stateView;

    @NonNull
    public final MsCompoundToolbar toolbar;

    public ReportedPostsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull SwipeRefreshLayout refreshContainer,
                                 @NonNull EpoxyRecyclerView reportedPostList,
                                 @NonNull MsStateView stateView, @NonNull MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.refreshContainer = refreshContainer;
        this.reportedPostList = reportedPostList;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportedPostsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.appbar;
            // Required but not stored; without an appbar child the bind fails here first.
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.refreshContainer;
            SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            id = R.id.rv_reported_post;
            EpoxyRecyclerView rvReportedPost = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReportedPost == null) {
                break missingId;
            }

            id = R.id.state_view;
            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Cast to MsCompoundToolbar; a different view class under this id throws
            // ClassCastException.
            MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast runs last, only after all five lookups pass.
            return new ReportedPostsBinding((ConstraintLayout) rootView, refreshContainer,
                    rvReportedPost, stateView, toolbar);
        }
        // Example: if state_view is missing but appbar, refreshContainer and rv_reported_post
        // exist, id holds the state_view id and the message ends in :id/state_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
