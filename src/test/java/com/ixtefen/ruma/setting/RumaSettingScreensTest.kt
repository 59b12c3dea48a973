/*
 * Each test reaches its screen through openFromMenu, which builds the real settings menu, taps one
 * row and builds whichever activity that row asked to start, because Robolectric only records the
 * intent. The tests share process-wide state: the default locale, the "ruma_locale" preferences
 * and the UserSession login. restore puts all three back after every test. The phone-number test
 * depends on its order of steps: log in, fill the server's user, open the screen, wait for loading
 * to end, then tap.
 */
package com.ixtefen.ruma.setting

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.UserSession
import com.ixtefen.ruma.signup.RTSignUpOneActivity_
import com.ixtefen.ruma.widget.RTSpinnerView
import id.belvotra.main.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The settings menu's other rows: about shows the app's version; language switches the Ruma
 * screens to the picked language, kept on reopening; privacy's clear-history row answers; change
 * phone number loads the user from the Ruma server and, for a number not linked, leads to sign-up
 * step one in change mode, while a linked one only points to Ruma HQ.
 */
@RunWith(RobolectricTestRunner::class)
class RumaSettingScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when JUnit builds the instance for a test, so it holds the locale from before that
     * test's body ran.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        // commit writes synchronously, so the saved language is gone before the next test opens a
        // screen.
        app.getSharedPreferences("ruma_locale", Context.MODE_PRIVATE).edit().clear().commit()
        // Undoes the login made by the phone-number test; the other tests in this class do not log
        // in.
        UserSession.get(app).logout()
    }

    /** The screen the settings menu's row [row] opens. */
    private fun openFromMenu(row: Int): Activity {
        val menu = Robolectric.buildActivity(RTSettingMainActivity_::class.java,
            RTSettingMainActivity_.intentBuilder(app).get()).setup().get()
        menu.findViewById(row).performClick()
        // Taking the recorded intent also removes it from the queue, so the next row's click is
        // read fresh.
        val next = shadowOf(menu).nextStartedActivity
        // Building by the component's class name lets one helper open any row's screen with that
        // row's own intent and extras.
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup().get()
    }

    @Test
    fun aboutShowsTheVersionAndPrivacyAnswersItsClearHistoryRow() {
        val about = openFromMenu(R.id.rt_setting_main_about)
        // The expected text takes the version from the package manager, so it follows whatever
        // version the build sets.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(app.getString(R.string.rt_rumpi_about_name, version),
            about.findViewById<TextView>(R.id.tv_version_name).text.toString())

        val privacy = openFromMenu(R.id.rt_setting_main_privacy)
        privacy.findViewById<View>(R.id.rt_btn_set_clear_chat_history).performClick()
        assertEquals(app.getString(R.string.rt_clear_chat_history), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePickedLanguageIsKeptOnReopening() {
        val screen = openFromMenu(R.id.rt_setting_main_language)
        val spinner = screen.findViewById<RTSpinnerView>(R.id.rt_setting_language)
        spinner.performClick()
        assertEquals("English", spinner.text.toString())
        spinner.performClick()
        // The popup's content view holds the option list as its first child, and each option row
        // is matched by its menuitem_title text.
        val list = (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(0) as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menuitem_title).text.toString() == "Bahasa Indonesia" }
            .performClick()
        assertEquals("Bahasa Indonesia", spinner.text.toString())

        // A fresh menu and language screen are built, so the label can only come from the saved
        // choice and not from the old spinner.
        val again = openFromMenu(R.id.rt_setting_main_language)
        assertEquals("Bahasa Indonesia", again.findViewById<RTSpinnerView>(R.id.rt_setting_language).text.toString())
    }

    @Test
    fun changePhoneNumberLeadsAnUnlinkedNumberToSignUpAndALinkedOneToHq() {
        RumaTestServer().use { server ->
            UserSession.get(app).login(5, "token-5")
            UserSession.get(app).setPhoneNumber("081234567890")

            // a linked number: only the Ruma HQ tip, nothing opens
            server.users[5L] = JSONObject().put("id", 5L).put("name", "Ani").put("role", 2)
            val linked = openFromMenu(R.id.rt_setting_main_phone_number)
            // Tapping before loading ends would act before the server's user came back.
            waitFor { linked.findViewById<View>(R.id.data_loading_layout).visibility == View.GONE }
            linked.findViewById<View>(R.id.rt_btn_change_phone_number).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            assertNull(shadowOf(linked).nextStartedActivity)

            // The same user with role 0 is the case that goes on to sign-up.
            server.users[5L] = JSONObject().put("id", 5L).put("name", "Ani").put("role", 0)
            val screen = openFromMenu(R.id.rt_setting_main_phone_number)
            // This is checked before loading ends, so the number shown does not wait for the
            // server.
            assertTrue(screen.findViewById<TextView>(R.id.rt_tv_phone_number).text.isNotEmpty())
            waitFor { screen.findViewById<View>(R.id.data_loading_layout).visibility == View.GONE }
            screen.findViewById<View>(R.id.rt_btn_change_phone_number).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            val signUp = shadowOf(screen).nextStartedActivity
            assertEquals(RTSignUpOneActivity_::class.java.name, signUp.component!!.className)
            // The extra reads 0 when absent, so 1 shows it was set.
            assertEquals(1, signUp.getIntExtra("mode", 0))
        }
    }
}
