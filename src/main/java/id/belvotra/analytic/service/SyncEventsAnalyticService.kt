/*
 * Runs the analytics sync as queued background work and sets an alarm for the next run whenever
 * the service instance is destroyed. onCreate injects dependencies before super.onCreate, and
 * onHandleWork invokes the sync action. onDestroy then schedules a broadcast to
 * SyncEventAnalyticsAlarmReceiver after a delay read from remote config. That receiver enqueues
 * the service again, closing the loop.
 */
package id.belvotra.analytic.service

import ad.AlarmScheduler
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.JobIntentService
import id.belvotra.analytic.scheduler.SyncEventAnalyticsAlarmReceiver
import app.callback.Action
import config.RemoteConfig
import app.util4.AppUtils
import app.analytic.di.AnalyticComponentImpl

class SyncEventsAnalyticService : JobIntentService() {

    lateinit var syncEventsAnalyticUseCase: Action

    lateinit var remoteConfig: RemoteConfig

    object Enqueuer {
        fun enqueue(context: Context) {
            val workIntent = Intent(context, SyncEventsAnalyticService::class.java)
            // Job ID 1000 is fixed, which keeps every enqueue of this service under one ID.
            enqueueWork(context, ComponentName(context, SyncEventsAnalyticService::class.java), 1000, workIntent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        syncEventsAnalyticUseCase.invoke()
    }

    override fun onCreate() {
        // Injection fills the lateinit fields. Without it, onHandleWork and onDestroy would throw
        // UninitializedPropertyAccessException.
        val component = AppUtils.getAnalyticsComponent(this) as AnalyticComponentImpl
        component.injectSyncService(this)
        super.onCreate()
    }

    private fun setNextSyncEventsSchedule() {
        val delay = remoteConfig.getLong("sync_event_delay_in_seconds")
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val myIntent = Intent(this, SyncEventAnalyticsAlarmReceiver::class.java)
        myIntent.action = AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED
        // The request code is always 0 and the intent is built the same way each time, so repeated
        // scheduling targets a matching PendingIntent.
        val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val pendingIntent = PendingIntent.getBroadcast(this, requestCode, myIntent, pendingFlag)
        // The delay is in seconds and is converted to milliseconds. A config value of 900 puts the
        // alarm 900000 ms after the current wall-clock time.
        val triggerTimeMillis = System.currentTimeMillis() + delay * 1000L

        // Below API 23, setExact is called directly, and API 23 to 30 goes through AlarmScheduler.
        // From API 31, exact alarms need permission, which canScheduleExactAlarms checks first.
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> alarmManager.setExact(AlarmManager.RTC, triggerTimeMillis, pendingIntent)
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> AlarmScheduler.setExactAlarm(alarmManager, triggerTimeMillis, pendingIntent)
            else -> {
                if (alarmManager.canScheduleExactAlarms()) {
                    AlarmScheduler.setExactAlarm(alarmManager, triggerTimeMillis, pendingIntent)
                } else {
                    // Without the exact alarm permission, send the user to the system settings to grant it.
                    Intent().apply {
                        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        // A service is never an Activity, so NEW_TASK is always added, as
                        // startActivity from a non-activity context requires.
                        if (this@SyncEventsAnalyticService !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }.also { startActivity(it) }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super so that each finished run sets the next alarm, keeping the sync cycle
        // going.
        setNextSyncEventsSchedule()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        private const val requestCode = 0
    }

}
