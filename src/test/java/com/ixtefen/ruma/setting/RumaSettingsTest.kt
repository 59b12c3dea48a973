/*
 * Every test starts with pointAtAClosedPort, so any request the screens send fails instead of
 * reaching a server. The menu test checks four rows by id and English label, then reads the intent
 * the password row records. The password test types into the real fields, taps continue, and polls
 * the main looper until the failure toast appears.
 */
package com.ixtefen.ruma.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.setting.password.RTSetPasswordActivity_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The legacy Ruma settings: the menu opens from its launcher intent with its rows, each row opens
 * its screen, and setting a password checks the input before the request, which fails visibly
 * when no Ruma server answers (the server setting points at a closed port of this machine).
 */
@RunWith(RobolectricTestRunner::class)
class RumaSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtAClosedPort() = RumaTestServer.pointAtNone()

    @Test
    fun theSettingsMenuShowsItsRowsAndOpensTheirScreens() {
        val menu = Robolectric.buildActivity(RTSettingMainActivity_::class.java,
            RTSettingMainActivity_.intentBuilder(app).get()).setup().get()
        // Row id to the label expected from the default English strings.
        val rows = mapOf(
            R.id.rt_setting_main_language to "Language",
            R.id.rt_setting_main_notifications to "Notifications",
            R.id.rt_setting_main_password to "Password",
            R.id.rt_setting_main_phone_number to "Change phone number")
        for ((id, text) in rows) {
            val row = menu.findViewById(id) as TextView
            assertEquals(View.VISIBLE, row.visibility)
            assertEquals(text, row.text.toString())
        }

        menu.findViewById(R.id.rt_setting_main_password).performClick()
        val next = shadowOf(menu).nextStartedActivity
        // Only the password row's target is checked; the other rows are checked for label and
        // visibility alone.
        assertEquals(RTSetPasswordActivity_::class.java.name, next.component!!.className)
    }

    @Test
    fun setPasswordChecksTheInputThenShowsTheFailedRequest() {
        val screen = Robolectric.buildActivity(RTSetPasswordActivity_::class.java,
            RTSetPasswordActivity_.intent(app).get()).setup().get()
        val password = screen.findViewById(R.id.rt_et_password) as TextView
        val confirm = screen.findViewById(R.id.rt_et_confirm_password) as TextView
        val button = screen.findViewById(R.id.rt_btn_set_password_continue)

        // Three characters is under the six-character minimum, so the check answers with a toast
        // before any request.
        password.text = "abc"
        confirm.text = "abc"
        button.performClick()
        assertEquals("The password must have at least 6 characters.", ShadowToast.getTextOfLatestToast())

        password.text = "secret12"
        confirm.text = "secret12"
        button.performClick()
        // The request runs off the main thread. The loop sleeps 20 ms and idles the main looper so
        // the posted failure can show, and it gives up after 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != "Network error" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checked again after the loop, since the loop also ends at the deadline.
        assertEquals("Network error", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
