/*
 * Binds the chat room list fragment layout: a nested EmptyStateBinding for the empty-state
 * subtree, a RecyclerView and a state view. inflate creates the layout unattached, adds it to
 * parent on request, and calls bind. bind finds emptyState first and hands that subtree to
 * EmptyStateBinding.bind. Any exception from that nested bind therefore leaves this method before
 * the list and the state view are checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsStateView;

import app.binding6.EmptyStateBinding;

public final class RoomListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a nested binding, not a view. The empty-state views are reached through its own
   * fields.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final MsStateView stateView;

  public RoomListBinding(@NonNull final FrameLayout rootView, @NonNull final EmptyStateBinding emptyState,
      @NonNull final RecyclerView roomRecyclerView, @NonNull final MsStateView stateView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.roomRecyclerView = roomRecyclerView;
    this.stateView = stateView;
  }

  @NonNull
  public static RoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the room list layout's root. addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomListBinding bind(@NonNull final View view) {
    final int resId = R.id.emptyState;

    // Looked up as a plain View, because typed access to the subtree comes from the nested binding
    // built next.
    final View emptyStateRoot = ViewBindings.findChildViewById(view, resId);
    if (emptyStateRoot == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
    final EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateRoot);

    final int resId2 = R.id.rvRoomList;

    final RecyclerView roomRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId2);
    if (roomRecyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    final int resId3 = R.id.stateView;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId3);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    // The root cast needs a FrameLayout top view, otherwise it throws ClassCastException.
    return new RoomListBinding((FrameLayout) view, emptyState, roomRecyclerView, stateView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
