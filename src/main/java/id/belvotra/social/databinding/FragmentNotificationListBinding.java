/*
 * Binds the notification list screen: a chip filter, a progress bar, a swipe-refresh container and
 * the RecyclerView feed under a ConstraintLayout root. inflate creates the views from
 * fragment_notification_list and passes the root to bind. bind resolves each child by id. It
 * either returns a binding whose four child fields are non-null or throws, naming the first id
 * that is absent.
 */
package id.belvotra.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.social.R;
import id.belvotra.ui.organisms.BelvotraChipFilter;

/** View binding of layout/fragment_notification_list.xml (NotificationListFragment). */
public final class FragmentNotificationListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The field names drop the notification_ prefix of their view ids; for example, chipFilter is
     * the view with id notification_chip_filter, and refreshContainer is
     * notification_refresh_container.
     */
    public final BelvotraChipFilter chipFilter;
    public final ProgressBar fetchProgress;
    public final SwipeRefreshLayout refreshContainer;
    public final RecyclerView notificationsFeed;

    public FragmentNotificationListBinding(ConstraintLayout rootView, BelvotraChipFilter chipFilter, ProgressBar fetchProgress, SwipeRefreshLayout refreshContainer, RecyclerView notificationsFeed) {
        this.rootView = rootView;
        this.chipFilter = chipFilter;
        this.fetchProgress = fetchProgress;
        this.refreshContainer = refreshContainer;
        this.notificationsFeed = notificationsFeed;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only while attachToParent is false. With true, the inflated root is added
     * to parent after inflation instead of by the inflater.
     */
    public static FragmentNotificationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationListBinding bind(View rootView) {
        int id;
        // The order of the checks decides which id a failure reports. If both the progress bar and
        // the feed are missing, only notification_fetch_progress is named, because the search
        // stops there.
        missingId: {
            id = R.id.notification_chip_filter;
            BelvotraChipFilter chipFilter = ViewBindings.findChildViewById(rootView, id);
            if (chipFilter == null) {
                break missingId;
            }
            id = R.id.notification_fetch_progress;
            ProgressBar fetchProgress = ViewBindings.findChildViewById(rootView, id);
            if (fetchProgress == null) {
                break missingId;
            }
            id = R.id.notification_refresh_container;
            SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }
            id = R.id.notifications_feed;
            RecyclerView notificationsFeed = ViewBindings.findChildViewById(rootView, id);
            if (notificationsFeed == null) {
                break missingId;
            }
            return new FragmentNotificationListBinding((ConstraintLayout) rootView, chipFilter, fetchProgress, refreshContainer, notificationsFeed);
        }
        // getResourceName turns the stored int id back into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
