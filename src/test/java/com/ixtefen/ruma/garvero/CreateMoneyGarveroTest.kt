package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import id.belvotra.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The legacy money garvero creation for an existing group: the types screen opens the goal screen
 * for the picked type, which (the picture skipped) opens the goal and amount screen; that screen
 * refuses an empty goal or amount and sends a complete one as CreateGarveroRequest, whose failed
 * request is shown while the screen stays open. The server setting points at a local socket
 * that reads each request and closes without an answer. The first time, the types screen opens
 * its onboarding on top; dismissed, it does not come back.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMoneyGarveroTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var server: RumaTestServer

    @Before
    fun pointAtASilentServer() {
        server = RumaTestServer(answers = false)
    }

    @After
    fun stopServer() = server.close()

    /** The activity started last whose class is [className]. */
    private fun started(from: Activity, className: String): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.toList().last { it.component!!.className == className }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    @Test
    fun theChainRefusesAnEmptyGoalOrAmountAndSendsACompleteGarvero() {
        val types = open(Intent().setClassName(app, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroTypesActivity_")
            .putExtra("EXTRA_USER_AS", 1).putExtra("EXTRA_GROUP_ID", 7L).putExtra("EXTRA_GROUP_NAME", "Keluarga"))
        types.findViewById<android.view.View>(R.id.rt_tv_money_garvero_type_travel).performClick()
        val goal = open(started(types, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroGoalActivity_"))
        goal.findViewById<TextView>(R.id.rt_et_create_money_garvero_goal).text = "Liburan ke Bali"
        goal.findViewById<android.view.View>(R.id.rt_btn_create_money_garvero_goal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(WhichButton.NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = open(started(goal, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroActivity_"))
        val what = screen.findViewById<TextView>(R.id.rt_et_create_money_garvero_what)
        val how = screen.findViewById<TextView>(R.id.rt_et_create_money_garvero_how)
        val submit = screen.findViewById<android.view.View>(R.id.rt_btn_create_money_garvero)
        assertEquals("Liburan ke Bali", what.text.toString())
        assertFalse(submit.isEnabled)
        how.text = "1500000"
        assertTrue(submit.isEnabled)
        what.text = "  "
        assertFalse(submit.isEnabled)
        what.text = "Liburan ke Bali"
        assertTrue(submit.isEnabled)

        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Network error" }
        assertEquals("Network error", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        val sent = server.sent("CreateGarveroRequest").single()
        assertEquals(7L, sent.getLong("groupId"))
        assertEquals("Liburan ke Bali", sent.getString("goal"))
        assertEquals(1500000.0, sent.getDouble("amount"), 0.0)
        assertEquals("TRAVEL", sent.getString("type"))
    }

    @Test
    fun theOnboardingShowsOverTheTypesUntilDismissed() {
        val intent = Intent().setClassName(app, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroTypesActivity_")
            .putExtra("EXTRA_USER_AS", 1).putExtra("EXTRA_GROUP_ID", 7L).putExtra("EXTRA_GROUP_NAME", "Keluarga")
        val types = open(intent)
        val onboarding = open(started(types, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroOnboardingActivity_"))
        onboarding.findViewById<android.view.View>(R.id.mainView).performClick()
        assertTrue(onboarding.isFinishing)

        val again = open(intent)
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }
}
