/*
 * Puts each non-null MissionBannerUiModel into the home adapter, redraws position 3, and logs a
 * loaded event while the banner has not yet expired.
 */
package app.home;

import androidx.lifecycle.Observer;

import id.belvotra.social.models.home_page.MissionBannerUiModel;
import id.belvotra.social.view.home.HomeActivity;
import id.belvotra.social.view.home.HomeAdapter;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.ui.support.InAppMessagingHelper;

public final class MissionBannerObserver<T> implements Observer {

    public final HomeActivity activity;

    public MissionBannerObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            MissionBannerUiModel assignment = (MissionBannerUiModel) t;

            HomeActivity homeActivity = activity;
            HomeAdapter adapter = homeActivity.getAdapter();
            adapter.setMissionBanner(assignment);
            // Position 3 is redrawn for every banner, expired or not; only the analytics step
            // below depends on the expiry time.
            adapter.notifyItemChanged(3);

            // Track assignment
            long curTime = System.currentTimeMillis();
            // Strict comparison: with an expiry of 1000 ms, a current time of 999 logs the event
            // and 1000 does not. Each emission before expiry logs again, so repeated values give
            // repeated events.
            if (curTime < assignment.getExpiredTimeInMilli()) {
                InAppMessagingHelper.logAnalyticsEvent(
                        "OngoingMissionHomeBannerLoaded",
                        MapsKt.mapOf(
                                TuplesKt.to("current_page", "Home newsfeed page"),
                                TuplesKt.to(
                                        "assignment_id",
                                        assignment.getAssignmentId())),
                        homeActivity.getBelvotraEventAnalytics()
                );
            }
        }
    }

}
