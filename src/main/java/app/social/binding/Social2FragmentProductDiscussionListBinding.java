/*
 * Binds a list fragment. bind requires empty_view, rv_discussion, scroll_view_container and
 * state_view under a ConstraintLayout root. It stores the root, a nested EmptyStateBinding, the
 * list and the state view. The nested binding is built by EmptyStateBinding.bind on the found
 * empty_view, so those inner checks run inside this bind. The scroll container is required but not
 * kept.
 */
package app.social.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.ui.MsStateView;

public final class Social2FragmentProductDiscussionListBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * access field with id <code>empty_view</code>
     */
    public final EmptyStateBinding emptyView;

    /**
     * access field with id <code>rv_discussion</code>
     */
    public final RecyclerView rvDiscussion;

    /**
     * access field with id <code>state_view</code>
     */
    public final MsStateView stateView;

    public Social2FragmentProductDiscussionListBinding(
        ConstraintLayout root,
        EmptyStateBinding emptyView,
        RecyclerView rvDiscussion,
        MsStateView stateView
    ) {
        this.root = root;
        this.emptyView = emptyView;
        this.rvDiscussion = rvDiscussion;
        this.stateView = stateView;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    public static @NonNull Social2FragmentProductDiscussionListBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.empty_view;
            View emptyViewRoot = ViewBindings.findChildViewById(view, id);
            if (emptyViewRoot == null) {
                break missingId;
            }
            // Runs before rv_discussion is checked. If the empty view lacks one of its children,
            // EmptyStateBinding.bind throws its own NullPointerException naming that inner id, and
            // the remaining checks here never run. An empty_view that is not a ConstraintLayout
            // throws ClassCastException inside that call.
            EmptyStateBinding emptyView = EmptyStateBinding.bind(emptyViewRoot);

            id = R.id.rv_discussion;
            RecyclerView rvDiscussion = ViewBindings.findChildViewById(view, id);
            if (rvDiscussion == null) {
                break missingId;
            }

            // Presence check only; the scroll container is not stored.
            id = R.id.scroll_view_container;
            NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(view, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.state_view;
            MsStateView stateView = ViewBindings.findChildViewById(view, id);
            if (stateView == null) {
                break missingId;
            }

            return new Social2FragmentProductDiscussionListBinding((ConstraintLayout) view, emptyView,
                    rvDiscussion, stateView);
        }
        // Only ids looked up directly in this method reach here; failures inside the nested bind
        // have already thrown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
