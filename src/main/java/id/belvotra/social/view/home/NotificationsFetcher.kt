/*
 * Builds a Retrofit call for the user's notifications without executing it; the caller must
 * enqueue or execute it.
 */
package id.belvotra.social.view.home

import id.belvotra.social.models.NotificationResults
import retrofit2.Call

class NotificationsFetcher(private val activity: HomeActivity) : () -> Call<NotificationResults> {
    override fun invoke(): Call<NotificationResults> {
        // A missing user id becomes an empty string, and the other three arguments are always
        // empty.
        return activity.contentService.getNotifications(activity.msaPrefManager.getUserId().orEmpty(), "", "", "")
    }
}
