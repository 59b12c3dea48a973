package ad

import android.app.AlarmManager
import android.app.PendingIntent

/** The exact wall-clock alarm from Android M on, which also fires in Doze (as RTC below M). */
object AlarmScheduler {
    @JvmStatic
    fun setExactAlarm(alarmManager: AlarmManager, triggerAtMillis: Long, operation: PendingIntent) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, triggerAtMillis, operation)
    }
}
