/*
 * Binds the post list screen, a ConstraintLayout holding an Epoxy recycler, a state view and a
 * swipe-to-refresh container. inflate creates the layout and passes it to bind, which looks up all
 * three children and throws a NullPointerException naming the first missing id; the fields then
 * give direct access to them.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import id.belvotra.social.R;
import id.belvotra.ui.MsStateView;

public final class PostListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Taken from the rv_post view.
     */
    @NonNull
    public final EpoxyRecyclerView postList;

    @NonNull
    public final MsStateView stateView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public PostListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull EpoxyRecyclerView postList, @NonNull MsStateView stateView,
                            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.postList = postList;
        this.stateView = stateView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout/fragment_explore_post_feeds.xml and binds it. */
    public static PostListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use parent for layout params
        // without adding the view; attaching is done separately below, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_explore_post_feeds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws only once the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static PostListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.rv_post;
            EpoxyRecyclerView rvPost = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPost == null) {
                break missingId;
            }

            id = R.id.state_view;
            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new PostListBinding((ConstraintLayout) rootView, rvPost, stateView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
