/*
 * A WorkManager worker that, on each run, logs the current time and then synchronously invokes an
 * Action taken from the application component when the worker is built.
 */
package id.belvotra.growth

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.callback.Action
import app.di3.AppComponent
import format.CurrencyFormatter
import logging.logDebug
import app.util.AppUtils
import java.util.Date

class UploadEventWorker(

    ctx: Context,
    params: WorkerParameters
    ) : Worker(ctx, params) {
    lateinit var syncEventsAnalyticUseCase: Action

    init {
        // Resolved from the application component, since workers are not constructor-injected here
        syncEventsAnalyticUseCase =
            (CurrencyFormatter.getComponent(ctx) as AppComponent).storageProvider.get()
    }

    override fun doWork(): Result {
        val dateFormat = AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSZ")
        val currentDate = dateFormat.format(Date())
        "Hallo UploadEventWorker at $currentDate".logDebug()
        syncEventsAnalyticUseCase.invoke()
        // Success is reported once invoke returns; if invoke throws, doWork ends without reaching
        // this line.
        return  Result.success()
    }
}
