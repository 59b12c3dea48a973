/*
 * Sends one mission event in the background through WorkManager. buildWorkRequest packs the event
 * name, a fixed retry count and an optional idempotency key into input data, and requires a
 * connected network. enqueueWork submits the request and hands the WorkManager back to the caller.
 * When the worker runs, init builds the use case, doWork reads the input, and the result is mapped
 * to success, failure or retry.
 */
package id.belvotra.mission_api.utils.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.mapping.ApiResult
import app.common.ComponentProvider as ConfigComponentProvider
import coredi.CoreComponentProvider
import localstorage.LocalStorageComponentProvider
import missiondi.MissionComponent
import app.verification.api.SessionTokenSource as PostMissionTaskEventUseCase
import java.util.UUID

class PostMissionEventWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Set in init from a freshly built MissionComponent, so each worker instance builds its own
     * dependency graph before doWork runs.
     */
    lateinit var postMissionTaskEventUseCase: PostMissionTaskEventUseCase

    init {
        postMissionTaskEventUseCase = MissionComponent(
            CoreComponentProvider.provide(context),
            LocalStorageComponentProvider.provide(context),
            ConfigComponentProvider.provideRemoteConfigComponent(),
            ConfigComponentProvider.provideEnvComponent()
        ).componentImpl.postMissionTaskEventUseCaseProvider.get()
    }

    override suspend fun doWork(): Result {
        // A missing or non-String event name becomes an empty string and is still sent.
        val request = ((inputData.keyValueMap[KEY_EVENT_TRACKER_NAME] as? String) ?: "").let { eventTracker ->
            val maxRetries = (inputData.keyValueMap[KEY_MAX_RETRIES] as? Int) ?: 3
            // The key string becomes a name-based UUID, so the same string gives the same UUID on
            // every run and retry; an absent or null key gives null.
            val idempotencyKey = (inputData.keyValueMap[KEY_IDEMPOTENCY_KEY] as? String)?.let {
                UUID.nameUUIDFromBytes(it.toByteArray())
            }
            postMissionTaskEventUseCase.requestToken(
                eventTracker,
                maxRetries,
                idempotencyKey
            )
        }
        // Success and Failure are final for this work item, and every other result falls through
        // to retry.
        return when (request) {
            is ApiResult.Success -> {
                // Data takes only primitives and strings: the result goes as the text its observers log.
                Result.success(workDataOf("WORKER_RESULT" to request.data.toString()))
            }

            is ApiResult.Failure -> {
                // Failure is final: WorkManager will not rerun this item, and the response code
                // goes to observers as output.
                Result.failure(workDataOf("WORKER_RESULT" to request.responseCode))
            }

            else -> {
                // Asks WorkManager to reschedule with its backoff, and the network constraint
                // holds the rerun until a connection is available.
                Result.retry()
            }
        }
    }

    companion object WorkRequestHelper {

        private const val KEY_EVENT_TRACKER_NAME = "EVENT_TRACKER_NAME"

        private const val KEY_MAX_RETRIES = "MAX_RETRIES"

        private const val KEY_IDEMPOTENCY_KEY = "IDEMPOTENCY_KEY"

        /**
         * Enqueues the receiver request, then runs result with WorkManager as receiver and the
         * same request, so the caller can observe or query the request it just queued.
         */
        fun OneTimeWorkRequest.enqueueWork(
            context: Context,
            result: WorkManager.(OneTimeWorkRequest) -> Unit
        ) {
            WorkManager.getInstance(context).run {
                enqueue(listOf(this@enqueueWork))
                result(this@enqueueWork)
            }
        }

        /** [enqueueWork] with the request as its first argument, the form its callers use. */
        @JvmName("enqueueRequest")
        fun enqueueWork(
            request: OneTimeWorkRequest,
            context: Context,
            result: WorkManager.(OneTimeWorkRequest) -> Unit
        ) = request.enqueueWork(context, result)

        /**
         * Builds a one-off request that runs only on a connected network and is tagged with
         * workerTag for lookup or cancellation by tag. The retry count is fixed at 3, and a null
         * idempotencyKey reaches doWork as null.
         */
        fun buildWorkRequest(
            workerTag: String,
            eventName: String,
            idempotencyKey: String?
        ): OneTimeWorkRequest {
            val constraints: Constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val data: Data =
                workDataOf(
                    KEY_EVENT_TRACKER_NAME to eventName,
                    KEY_MAX_RETRIES to 3,
                    KEY_IDEMPOTENCY_KEY to idempotencyKey
                )
            return OneTimeWorkRequestBuilder<PostMissionEventWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .addTag(workerTag)
                .build()
        }
    }
}
