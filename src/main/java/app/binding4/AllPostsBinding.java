/*
 * Binds the all-posts feed screen's layout to typed fields. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by ID, wraps the included empty-feed view in
 * its own binding object, and returns a holder of final fields. A missing child aborts with a
 * NullPointerException naming the first absent ID. Once built, every field is non-null, and
 * getRoot returns the same root that was bound.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import id.belvotra.social.R;
import id.belvotra.ui.MsStateView;

public final class AllPostsBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Binding of the included empty feed view.
   */
  public final EmptyFeedBinding feedEmptyView;

  /**
   * List of posts.
   */
  public final EpoxyRecyclerView rvAllPost;

  /**
   * State view of the screen.
   */
  public final MsStateView stateView;

  /**
   * Pull-to-refresh container.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public AllPostsBinding(ConstraintLayout rootView,
      EmptyFeedBinding feedEmptyView, EpoxyRecyclerView rvAllPost,
      MsStateView stateView, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.feedEmptyView = feedEmptyView;
    this.rvAllPost = rvAllPost;
    this.stateView = stateView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout/fragment_all_post_feeds.xml and binds it. */
  public static AllPostsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_all_post_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required child is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  public static AllPostsBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the ID
    // that failed. For example, if feed_empty_view is found but rv_all_post is not, id is
    // R.id.rv_all_post and state_view and swipe_refresh are never searched.
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      id = R.id.feed_empty_view;
      View feedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (feedEmptyView == null) {
        break missingId;
      }
      EmptyFeedBinding binding_feedEmptyView = EmptyFeedBinding.bind(feedEmptyView);

      id = R.id.rv_all_post;
      EpoxyRecyclerView rvAllPost = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllPost == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here, after all four children were found.
      return new AllPostsBinding((ConstraintLayout) rootView, binding_feedEmptyView, rvAllPost,
          stateView, swipeRefresh);
    }
    // getResourceName yields a full name of the form package:id/rv_all_post, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
