package app.notification

import app.mapping.ApiResult
import id.belvotra.social.models.NotificationResult
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.models.notification.NotificationFilter

/**
 * The notifications of the inbox: filters from remote config, pages from the server and the copies
 * kept in the local database. NotificationRepositoryImpl is the app's implementation.
 */
interface NotificationRepository {
    fun getNotificationFilters(type: String): ApiResult<List<NotificationFilter>>

    suspend fun getInboxNotifications(type: String, startDate: String, endDate: String?): ApiResult<NotificationResults>

    suspend fun insertLocalNotifications(notifications: ArrayList<NotificationResult>)

    suspend fun getLocalNotifications(type: String, status: String): List<NotificationResult>
}
