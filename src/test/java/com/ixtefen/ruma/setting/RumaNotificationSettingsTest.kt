package com.ixtefen.ruma.setting

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.ixtefen.ruma.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The notification settings, opened from the settings menu: turning notifications off is sent to
 * the Ruma server and, once accepted, stays off when the screen is opened again; while they are off,
 * a tap on the sound switch sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RumaNotificationSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Ruma server that accepts every notification setting and keeps what it was sent. */
    private class RumaServer : AutoCloseable {
        val socket = ServerSocket(0)
        val settings = CopyOnWriteArrayList<JSONObject>()

        init {
            thread(isDaemon = true) {
                while (!socket.isClosed) {
                    try {
                        val client = socket.accept()
                        thread(isDaemon = true) { serve(client) }
                    } catch (e: IOException) {
                    }
                }
            }
        }

        private fun serve(client: Socket) = client.use {
            val input = DataInputStream(it.getInputStream())
            val output = DataOutputStream(it.getOutputStream())
            while (true) {
                val body = ByteArray(try { input.readInt() } catch (e: EOFException) { return@use })
                input.readFully(body)
                val request = JSONObject(String(body))
                val accepted = request.getString("command") == "UpdateNotificationSetting"
                if (accepted) settings.add(request)
                val bytes = JSONObject().put("result", if (accepted) 0 else 1).toString().toByteArray()
                output.writeInt(bytes.size)
                output.write(bytes)
                output.flush()
            }
        }

        override fun close() = socket.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("condition not met in 10 s", done())
    }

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
        RumaServer().use { server ->
            app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
                .putString("host", "127.0.0.1").putInt("port", server.socket.localPort).commit()
            val screen = openFromMenu()
            val notification = screen.findViewById<CheckBox>(R.id.rt_setting_notification)
            assertTrue(notification.isChecked)

            screen.findViewById<View>(R.id.rt_setting_notification_group).performClick()
            waitFor { !notification.isChecked }
            val sent = server.settings.single()
            assertFalse(sent.getBoolean("notification"))
            assertTrue(sent.getBoolean("sound"))

            // notifications off: the sound switch sends nothing
            screen.findViewById<View>(R.id.rt_setting_sound_group).performClick()
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, server.settings.size)

            val again = openFromMenu()
            assertFalse(again.findViewById<CheckBox>(R.id.rt_setting_notification).isChecked)
        }
    }
}
