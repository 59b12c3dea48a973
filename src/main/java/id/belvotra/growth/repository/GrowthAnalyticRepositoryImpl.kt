/*
 * Records analytics events. Construction schedules UploadEventWorker as unique periodic work.
 * trackEvent stamps each event and stores it in the local TrackQueue, and when the event has a
 * name it also logs it to Firebase Analytics. The stored phone number, read from PreferenceStore
 * on each use, decides whether a user_id is attached. Both property collections are serialized to
 * JSON strings on the entity, while the Firebase bundle carries them as separate string
 * parameters.
 */
package id.belvotra.growth.repository

import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.entity.EventEntity
import events.TrackQueue
import app.di.growth.ChatApi
import id.belvotra.growth.UploadEventWorker
import logging.printLog
import app.prefs.PreferenceStore
import app.util.AppUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
internal class GrowthAnalyticRepositoryImpl @Inject constructor(
    workManager: WorkManager,
    private val msaPreferenceManager: PreferenceStore,
    private val eventLocalDataSource: TrackQueue,
    private val firebaseAnalytics: FirebaseAnalytics,
): ChatApi {

    init {
        // Periodically uploads the locally stored events while a network connection is available
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // 15 minutes is the shortest interval WorkManager allows for periodic work. This is
        // enqueued as unique work, so an already scheduled upload is kept.
        val uploadWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<UploadEventWorker>(15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
        workManager.enqueueUniquePeriodicWork(
            "UploadEventWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            uploadWorkRequest
        )
    }

    private fun getSenderPhoneNumber(): String {
        // A missing number becomes an empty string, which the checks below treat as having no
        // sender.
        return msaPreferenceManager.getPhoneNumber() ?: ""
    }


    override suspend fun trackEvent(
        eventName: String?,
        eventProperties: MutableList<Pair<String, String>>,
        deviceProperties: MutableMap<String, String?>
    ) {
        if (getSenderPhoneNumber().isNotEmpty()) {
            deviceProperties["phone_number"] = try {
                val property = msaPreferenceManager.getLanguage()
                val json = JSONObject(property)
                json.optString("phone_number")
            } catch (e: Exception) {
                null
            }
        }

        // The pair is appended to the caller's own list, so reusing one list across calls repeats
        // the user_id entry.
        if (getSenderPhoneNumber().isNotEmpty()) {
            eventProperties.add("user_id" to getSenderPhoneNumber())
        }
        val dateFormat = AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val timestamp = dateFormat.format(Date())
        val timestampMillis = System.currentTimeMillis()
        // Both property collections are turned into JSON here, so later changes to them don't
        // reach the stored event.
        val event = EventEntity(
            senderPhone = getSenderPhoneNumber(),
            eventName = eventName,
            timestamp = timestamp,
            timestampMillis = timestampMillis,
            customParams = Gson().toJson(eventProperties),
            deviceProperties = Gson().toJson(deviceProperties),
        )
        sendEventToServer(
            event = event
        )
        printLog("EVENT-TRACK", event.toString())

        if (eventName != null) {
            val bundle = Bundle()
            bundle.putString("timestamp", timestamp)
            bundle.putLong("timestampMillis", timestampMillis)
            eventProperties.forEach {
                // Every value goes in as a string; a null device property becomes the text null,
                // e.g. os=null gives the parameter os with value "null".
                bundle.putString(it.first, it.second.toString())
            }
            deviceProperties.forEach {
                bundle.putString(it.key, it.value.toString())
            }
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    /**
     * Only adds the event to the local queue; no network call is made here.
     */
    private suspend fun sendEventToServer(event: EventEntity){
        eventLocalDataSource.addTrack(event)
    }
}
