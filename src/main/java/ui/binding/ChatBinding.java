/*
 * Binds the chat room fragment layout, combining direct views with two nested bindings. bind finds
 * the create_discussion_bar and empty_view subtrees and passes them to DiscussionInputBinding.bind
 * and LinearLayoutBinding.bind, so any exception from those nested calls propagates out of this
 * bind. It then resolves the quick chat view, the chat list, the state view, the swipe refresh
 * layout and the section view, throwing NullPointerException at the first missing ID. inflate
 * creates the layout unattached and delegates to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsStateView;
import id.belvotra.xmatchmaking.presentation.widgets.QuickChatView;
import id.belvotra.xmatchmaking.presentation.widgets.WASectionView;

public final class ChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding over the create_discussion_bar subtree, not a view. The views of that
   * subtree are reached through it.
   */
  @NonNull
  public final DiscussionInputBinding createDiscussionBar;

  @NonNull
  public final LinearLayoutBinding emptyView;

  @NonNull
  public final QuickChatView quickChatView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WASectionView sectionView;

  public ChatBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DiscussionInputBinding createDiscussionBar, @NonNull final LinearLayoutBinding emptyView,
      @NonNull final QuickChatView quickChatView, @NonNull final RecyclerView chatRecyclerView,
      @NonNull final MsStateView stateView, @NonNull final SwipeRefreshLayout refreshLayout,
      @NonNull final WASectionView sectionView) {
    this.rootView = rootView;
    this.createDiscussionBar = createDiscussionBar;
    this.emptyView = emptyView;
    this.quickChatView = quickChatView;
    this.chatRecyclerView = chatRecyclerView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.sectionView = sectionView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the chat room layout's root. addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull final View view) {
    final int resId = R.id.create_discussion_bar;

    // The subtree root is looked up as a plain View and only wrapped afterwards. A missing subtree
    // is therefore reported with this file's message before the nested bind runs.
    final View createDiscussionBarRoot = ViewBindings.findChildViewById(view, resId);
    if (createDiscussionBarRoot == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
    final DiscussionInputBinding createDiscussionBar = DiscussionInputBinding.bind(createDiscussionBarRoot);

    final int resId2 = R.id.empty_view;

    final View emptyViewRoot = ViewBindings.findChildViewById(view, resId2);
    if (emptyViewRoot == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }
    // As with the discussion bar, the empty_view subtree goes to LinearLayoutBinding.bind, whose
    // checks run at this point, before quickChatView is looked up.
    final LinearLayoutBinding emptyView = LinearLayoutBinding.bind(emptyViewRoot);

    final int resId3 = R.id.quickChatView;

    final QuickChatView quickChatView = (QuickChatView) ViewBindings.findChildViewById(view, resId3);
    if (quickChatView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    // quickChatViewContainer must exist but is not stored. Only quickChatView is exposed.
    final int resIdContainer = R.id.quickChatViewContainer;

    final FrameLayout quickChatViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, resIdContainer);
    if (quickChatViewContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resIdContainer)));
    }

    final int resId4 = R.id.rv_chat;

    final RecyclerView chatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId4);
    if (chatRecyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId4)));
    }

    // shadowBottomLayout is likewise checked for presence only and then dropped.
    final int resIdShadow = R.id.shadowBottomLayout;

    final View shadowBottomLayout = ViewBindings.findChildViewById(view, resIdShadow);
    if (shadowBottomLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resIdShadow)));
    }

    // This binding uses the snake_case ID state_view, which is a different ID from stateView.
    final int resId5 = R.id.state_view;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId5);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId5)));
    }

    final int resId6 = R.id.swipeRefreshChat;

    final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, resId6);
    if (refreshLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId6)));
    }

    final int resId7 = R.id.waSectionView;

    final WASectionView sectionView = (WASectionView) ViewBindings.findChildViewById(view, resId7);
    if (sectionView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId7)));
    }

    // The root cast needs a ConstraintLayout top view. The arguments follow the constructor order,
    // with the two nested bindings placed second and third.
    return new ChatBinding((ConstraintLayout) view, createDiscussionBar, emptyView, quickChatView, chatRecyclerView,
        stateView, refreshLayout, sectionView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
