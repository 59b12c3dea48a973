/*
 * Binds a feed screen to its chip filter, progress bar, list and swipe-refresh container. bind
 * looks up four ids in order and stops at the first one not found. It resolves that id to a
 * resource name and throws it as a NullPointerException. When all four are found, they are stored
 * with the root cast to ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.organisms.BelvotraChipFilter;

public final class NotificationsFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field is non-null after bind returns, since bind constructs the object only when all
   * lookups succeed.
   */
  @NonNull
  public final BelvotraChipFilter chipFilter;

  @NonNull
  public final ProgressBar fetchProgress;

  @NonNull
  public final RecyclerView notificationsFeed;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  public NotificationsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BelvotraChipFilter chipFilter, @NonNull ProgressBar fetchProgress,
      @NonNull RecyclerView notificationsFeed,
      @NonNull SwipeRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
    this.fetchProgress = fetchProgress;
    this.notificationsFeed = notificationsFeed;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFeedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chipFilter;
      // A view under this id that is not a BelvotraChipFilter throws ClassCastException instead of
      // the missing-view error.
      BelvotraChipFilter chipFilter = (BelvotraChipFilter) ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: chipFilter, then fetch_progress,
      // notifications_feed and refreshContainer.
      id = R.id.fetch_progress;
      ProgressBar fetchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fetchProgress == null) {
        break missingId;
      }

      id = R.id.notifications_feed;
      RecyclerView notificationsFeed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsFeed == null) {
        break missingId;
      }

      // The ids mix naming styles (refreshContainer and fetch_progress); each must match the
      // layout's id exactly.
      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      // All four looked-up views are kept, and none is checked for presence only.
      return new NotificationsFeedBinding((ConstraintLayout) rootView, chipFilter, fetchProgress,
          notificationsFeed, refreshContainer);
    }
    // getResourceName gives the qualified "package:id/name" form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
