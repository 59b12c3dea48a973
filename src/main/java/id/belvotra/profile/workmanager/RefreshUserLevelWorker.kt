/*
 * Background job that fetches the current user and records whether the user's scopes include
 * "admin". The init block fills the three lateinit fields from the profile component, so doWork
 * depends on construction having succeeded. On a successful fetch, doWork stores the admin flag
 * through setNotificationEnabled and passes "admin" or "user" to showDetail. A loading result, or
 * any other result, changes nothing.
 */
package id.belvotra.profile.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.intent.IntentErrorHandler
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.profile.UserDataSourceImpl
import app.profile.UserDataSource
import app.logging.ViewUtils
import app.logging.getProfileComponent

class RefreshUserLevelWorker(
        context: Context,
        workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    lateinit var userUseCase : UserDataSource
    lateinit var msaPreferenceManager: PreferenceStore
    lateinit var firebaseAnalyticsApi: IntentErrorHandler

    init {
        ViewUtils.getProfileComponent(context).run {
            userUseCase = UserDataSourceImpl(userRepositoryProvider.get())
            msaPreferenceManager = appModule.getUserStore()
            firebaseAnalyticsApi = sessionModule.getIntentErrorHandler()
        }
    }

    override suspend fun doWork(): Result {
        when (val result = userUseCase.fetchUser()) {
            is ApiResult.Success -> {
                // Stays false when scopes is empty or has no entry exactly equal to "admin"; the
                // match is case-sensitive, so "Admin" does not count.
                var isAdmin = false
                result.data.scopes.forEach {
                    if (it == "admin") {
                        isAdmin = true
                    }
                }

                msaPreferenceManager.setNotificationEnabled(isAdmin)
                if (isAdmin) {
                   firebaseAnalyticsApi.showDetail("admin")
                } else {
                    firebaseAnalyticsApi.showDetail("user")
                }
            }
            is ApiResult.Loading -> {}
            else -> { }
        }
        // Reports success for every outcome, including a failed fetch, so WorkManager does not
        // retry this run.
        return Result.success()
    }
}
