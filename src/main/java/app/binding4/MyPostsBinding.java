/*
 * Inflates or binds fragment_my_post_feeds, giving typed access to a post list, a state view and a
 * swipe-refresh container. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and then calls bind. bind checks three ids in fixed order and throws a
 * NullPointerException naming the first one absent. The result holds those three views plus the
 * root cast to ConstraintLayout.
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

public final class MyPostsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id rv_my_post.
   */
  @NonNull
  public final EpoxyRecyclerView myPosts;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public MyPostsBinding(@NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView myPosts,
      @NonNull MsStateView stateView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.myPosts = myPosts;
    this.stateView = stateView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates layout/fragment_my_post_feeds.xml and binds it. */
  @NonNull
  public static MyPostsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching is done by addView
    // below, so layout params still come from parent.
    View root = inflater.inflate(R.layout.fragment_my_post_feeds, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs parent to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPostsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is rv_my_post, state_view, then swipe_refresh; if several are missing,
      // the first in this order is the one reported.
      id = R.id.rv_my_post;
      EpoxyRecyclerView myPosts = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myPosts == null) {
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

      // All three children are stored, and the root cast happens last. A root that is not a
      // ConstraintLayout gives ClassCastException only after every lookup passes.
      return new MyPostsBinding((ConstraintLayout) rootView, myPosts, stateView, swipeRefresh);
    }
    // Turns the failing id into its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
