/*
 * Passes notification requests to a repository. Inbox results and filters come back as ApiResult
 * values. Marking read and listing go through the repository's local-notification calls, with no
 * wrapping.
 */
package app.social.notification

import id.belvotra.social.models.NotificationResult
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.models.notification.NotificationFilter
import app.mapping.ApiResult
import app.notification.NotificationRepository

class NotificationUseCaseImpl(
    private val notificationRepository: NotificationRepository
) : NotificationUseCase {
    override suspend fun getNotificationResults(
        status: String,
        startDate: String?,
        endDate: String?
    ): ApiResult<NotificationResults> {
        // A null startDate becomes an empty string, while a null endDate is passed on as null.
        return notificationRepository.getInboxNotifications(status, startDate.orEmpty(), endDate)
    }

    /**
     * Marks notifications as read by inserting the given items through insertLocalNotifications.
     * getNotificationList later reads local notifications back by date range.
     */
    override suspend fun markNotificationsRead(ids: ArrayList<NotificationResult>) {
        notificationRepository.insertLocalNotifications(ids)
    }

    override suspend fun getNotificationList(startDate: String, endDate: String): List<NotificationResult> {
        return notificationRepository.getLocalNotifications(startDate, endDate)
    }

    override suspend fun getNotificationFilters(date: String): ApiResult<out List<NotificationFilter>> {
        return notificationRepository.getNotificationFilters(date)
    }
}
