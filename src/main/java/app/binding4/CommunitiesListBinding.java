/*
 * Binds a communities list screen with a ConstraintLayout root. It checks six child ids in order
 * and keeps the retry button, the message text, the shimmer, the list layout and the RecyclerView.
 * There is no inflate here, so the caller provides an already inflated root, which getRoot returns
 * unchanged. A missing id stops binding with a NullPointerException that names it, and a root of
 * another type fails the final cast with ClassCastException.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class CommunitiesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton retryButton;

  @NonNull
  public final MsTextView communityListsMessage;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout communityListsLayout;

  @NonNull
  public final RecyclerView communityRecycler;

  public CommunitiesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton retryButton, @NonNull MsTextView communityListsMessage,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout communityListsLayout,
      @NonNull RecyclerView communityRecycler) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.communityListsMessage = communityListsMessage;
    this.shimmer = shimmer;
    this.communityListsLayout = communityListsLayout;
    this.communityRecycler = communityRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitiesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_retry;
      MsButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // communities_list_header is required but only checked; there is no field for it, so code
      // that needs the header must look it up on the root itself.
      id = R.id.communities_list_header;
      LinearLayout communityListHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityListHeader == null) {
        break missingId;
      }

      id = R.id.communities_lists_message;
      MsTextView communityListsMessage = ViewBindings.findChildViewById(rootView, id);
      if (communityListsMessage == null) {
        break missingId;
      }

      id = R.id.communities_shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The list layout is checked before the RecyclerView, so a layout missing both reports
      // ll_communities_list.
      id = R.id.ll_communities_list;
      LinearLayout communityListsLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityListsLayout == null) {
        break missingId;
      }

      id = R.id.rv_communities;
      RecyclerView communityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityRecycler == null) {
        break missingId;
      }

      return new CommunitiesListBinding((ConstraintLayout) rootView, retryButton,
          communityListsMessage, shimmer, communityListsLayout, communityRecycler);
    }
    // getResourceName gives the full resource name, in the form package:id/entry, so the message
    // names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
