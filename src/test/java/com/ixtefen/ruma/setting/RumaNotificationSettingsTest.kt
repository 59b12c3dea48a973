package com.ixtefen.ruma.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings, opened from the settings menu: turning notifications off is sent to
 * the Ruma server and, once accepted, stays off when the screen is opened again; while they are off,
 * a tap on the sound switch sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RumaNotificationSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The notification screen, as the settings menu's row opens it. */
    private fun openFromMenu(): Activity {
        val menu = Robolectric.buildActivity(RTSettingMainActivity_::class.java,
            RTSettingMainActivity_.intentBuilder(app).get()).setup().get()
        menu.findViewById(R.id.rt_setting_main_notifications).performClick()
        val next = shadowOf(menu).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup().get()
    }

    @Test
    fun notificationsTurnedOffStayOffAndTheSoundSwitchIsIgnoredMeanwhile() {
        RumaTestServer().use { server ->
            val screen = openFromMenu()
            val notification = screen.findViewById<CheckBox>(R.id.rt_setting_notification)
            assertTrue(notification.isChecked)

            screen.findViewById<View>(R.id.rt_setting_notification_group).performClick()
            waitFor { !notification.isChecked }
            val sent = server.sent("UpdateNotificationSetting").single()
            assertFalse(sent.getBoolean("notification"))
            assertTrue(sent.getBoolean("sound"))

            // notifications off: the sound switch sends nothing
            screen.findViewById<View>(R.id.rt_setting_sound_group).performClick()
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, server.sent("UpdateNotificationSetting").size)

            val again = openFromMenu()
            assertFalse(again.findViewById<CheckBox>(R.id.rt_setting_notification).isChecked)
        }
    }
}
