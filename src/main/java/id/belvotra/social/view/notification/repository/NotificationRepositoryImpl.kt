/*
 * Reads notification filters from remote config and notification lists from a remote inbox API and
 * a local database. Filters arrive as a JSON string that Moshi parses into DTOs, which are then
 * mapped to NotificationFilter models. Inbox calls go through safeApiCall, keyed by the phone
 * number stored in preferences. Local reads and writes use the DAO of the pooled database on the
 * IO dispatcher.
 */
package id.belvotra.social.view.notification.repository

import app.network.api.PostApi
import com.squareup.moshi.Moshi
import config.RemoteConfig
import kotlinx.coroutines.withContext
import app.dispatch.DispatcherProvider
import id.belvotra.network.safeApiCall
import id.belvotra.social.data.dtos.NotificationFilterDto
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.NotificationResult
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.models.notification.NotificationFilter
import id.belvotra.toolkit.extension.moshi.addDefaultAdapters
import app.mapping.ApiResult
import pool.AbstractPool
import app.prefs.PreferenceStore
import app.notification.NotificationRepository
import com.squareup.moshi.Types

class NotificationRepositoryImpl constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val contentService: PostApi,
    private val msaPrefManager: PreferenceStore,
    private val remoteConfig: RemoteConfig,
    database: MSADb
) : AbstractPool<MSADb>(database), NotificationRepository {

    /**
     * Builds a fresh Moshi instance on each call and parses the config string into a list, so the
     * result reflects the current remote config value. A DTO with a null key or name becomes an
     * empty string rather than being dropped.
     */
    override fun getNotificationFilters(type: String): ApiResult<List<NotificationFilter>> {
        // Only "update" selects the update filters; every other type uses the transaction filters
        val rawResult = remoteConfig.getString(if (type == "transaction" || type != "update") "notification_filter_transaction" else "notification_filter_update")
        val moshi = Moshi.Builder()
        val listType =
            Types.newParameterizedType(MutableList::class.java, NotificationFilterDto::class.java)
        moshi.addDefaultAdapters()
        val jsonAdapter = moshi.build().adapter<MutableList<NotificationFilterDto>>(listType)
        // A JSON literal null gives null here, which turns into ApiResult.Failure below. An empty
        // array "[]" still gives Success with an empty list.
        val remoteNotifications: List<NotificationFilterDto>? = jsonAdapter.fromJson(rawResult)
        return remoteNotifications?.let { notificationFilterDtos ->
            val notifFilters = mutableListOf<NotificationFilter>()
            notificationFilterDtos.forEach {
                notifFilters.add(
                    NotificationFilter(
                        key = it.key ?: "",
                        displayName = it.name ?: ""
                    )
                )
            }
            ApiResult.Success(notifFilters)
        } ?: ApiResult.Failure()
    }

    /**
     * safeApiCall wraps the network response into an ApiResult. When no phone number is stored, an
     * empty string is sent in its place.
     */
    override suspend fun getInboxNotifications(
        type: String,
        startDate: String,
        endDate: String?
    ): ApiResult<NotificationResults> {
        return safeApiCall {
            contentService.getNotificationsAsync(
                msaPrefManager.getPhoneNumber() ?: "",
                type,
                startDate,
                endDate
            )
        }
    }

    override suspend fun insertLocalNotifications(notifications: ArrayList<NotificationResult>) {
        withContext(dispatcherProvider.io()) {
            // The DAO call runs on the IO dispatcher so callers can invoke this from the main
            // thread.
            container.notificationDao().insertAll(notifications)
        }
    }

    override suspend fun getLocalNotifications(
        type: String,
        status: String
    ): List<NotificationResult> {
        // Both filters are lowercased before the query, so "Transaction"/"READ" match rows stored
        // as "transaction"/"read".
        return withContext(dispatcherProvider.io()) {
            container.notificationDao().getNotificationsByFilter(
                type.lowercase(),
                status.lowercase()
            )
        }
    }
}
