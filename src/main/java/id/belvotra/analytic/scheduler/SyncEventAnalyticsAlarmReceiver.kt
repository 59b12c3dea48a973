/*
 * Receives the alarm broadcast that SyncEventsAnalyticService schedules and responds by enqueuing
 * that service again.
 */
package id.belvotra.analytic.scheduler

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import id.belvotra.analytic.service.SyncEventsAnalyticService

class SyncEventAnalyticsAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent, or any other action, is ignored. The scheduled alarm tags its
        // intent with this action so that it passes.
        if (context != null && intent != null &&
            intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED
        ) {
            SyncEventsAnalyticService.Enqueuer.enqueue(context)
        }
    }

}
