package id.belvotra.analytic.scheduler

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import id.belvotra.analytic.service.SyncEventsAnalyticService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The analytics sync alarm (SyncEventsAnalyticService schedules it with this action): when it goes
 * off, the receiver queues one sync job for the service; any other broadcast queues nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SyncEventAnalyticsAlarmReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val jobs = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    @Test
    fun theAlarmQueuesTheSyncServiceButOtherBroadcastsDoNot() {
        SyncEventAnalyticsAlarmReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(jobs.allPendingJobs.none { it.id == 1000 })

        SyncEventAnalyticsAlarmReceiver().onReceive(app,
            Intent(app, SyncEventAnalyticsAlarmReceiver::class.java).setAction(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))

        val job = jobs.allPendingJobs.single { it.id == 1000 }
        assertEquals(1000, job.id)
        assertEquals(SyncEventsAnalyticService::class.java.name, job.service.className)
    }
}
