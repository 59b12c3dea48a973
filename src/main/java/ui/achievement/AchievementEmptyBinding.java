/*
 * Binds the achievement list layout: typed references to the root ConstraintLayout, an empty-state
 * section bound as AchievementTitleBinding, a RecyclerView, an MsStateView and an
 * MsCompoundToolbar. bind resolves each child by ID and either returns a complete binding or
 * throws.
 */
package ui.achievement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xachievement.R;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementEmptyBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AchievementTitleBinding emptyView;

    public final RecyclerView recyclerView;

    public final MsStateView stateView;

    public final MsCompoundToolbar toolbar;

    public AchievementEmptyBinding(ConstraintLayout rootView, AchievementTitleBinding emptyView, RecyclerView recyclerView, MsStateView stateView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static AchievementEmptyBinding bind(View view) {
        MsCompoundToolbar toolbar;
        // id always holds the ID being looked up, so the exception names the first one missing.
        // The order is empty_view, recycler_view, stateview, toolbar.
        int id = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
        if (emptyView != null) {
            // The empty_view child must itself contain tv_title, or this nested bind throws naming
            // tv_title.
            AchievementTitleBinding emptyViewBinding = AchievementTitleBinding.bind(emptyView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.stateview;
                MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, R.id.stateview);
                // The toolbar ID is assigned inside the condition so that a missing toolbar is
                // reported by its own name.
                if (stateView != null && (toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, (id = R.id.toolbar))) != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type fails with
                    // ClassCastException.
                    return new AchievementEmptyBinding((ConstraintLayout) view, emptyViewBinding, recyclerView, stateView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
