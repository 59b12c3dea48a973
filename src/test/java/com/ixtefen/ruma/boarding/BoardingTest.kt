/*
 * Drives the splash and boarding screens under Robolectric and checks which screen each boarding
 * button starts. Each test builds the splash from an intent naming its class, then builds boarding
 * from the intent the splash started. Clicks queue their intents, and nextStarted polls for them.
 * The telephony shadow's SIM country and line number, with the phone-state permission granted
 * before boarding opens, decide between quick sign-up and the full screens.
 */
package com.ixtefen.ruma.boarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.ixtefen.ruma.R
import com.ixtefen.ruma.login.RTLoginActivity_
import com.ixtefen.ruma.signup.RTSignUpOneActivity_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The legacy Ruma start for a signed-out user: the splash routes to boarding, whose login and
 * sign-up use the phone's own number when it is a valid one (quick sign-up), else open the full
 * login or sign-up screens.
 */
@RunWith(RobolectricTestRunner::class)
class BoardingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the screen the intent names, as the system does. */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** The splash, as the launch screen opens it for a signed-out user, and the screen it opens. */
    private fun openBoarding(): Activity {
        // The splash must start boarding and finish itself. Boarding is built from that very
        // intent, so any extras the splash put on it reach boarding.
        val splash = start(Intent().setClassName(app, "com.ixtefen.ruma.splash.RTSplashActivity"))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.ixtefen.ruma.boarding.RTBoardingActivity_", next.component!!.className)
        assertTrue(splash.isFinishing)
        return start(next)
    }

    /**
     * Polls for up to 10 seconds, every 20 ms, idling the main looper on each pass so posted work
     * can run. If nothing was started by the deadline, the !! throws. nextStartedActivity removes
     * the intent it returns, so each call yields the next start in order.
     */
    private fun nextStarted(screen: Activity) = run {
        val deadline = System.currentTimeMillis() + 10_000
        var next = shadowOf(screen).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
        }
        next!!
    }

    @Test
    fun withoutThePhonesNumberBoardingOpensLoginAndSignUp() {
        val boarding = openBoarding()
        boarding.findViewById<View>(R.id.rt_btn_boarding_login).performClick()
        assertEquals(RTLoginActivity_::class.java.name, nextStarted(boarding).component!!.className)
        boarding.findViewById<View>(R.id.rt_btn_boarding_sign_up).performClick()
        val signUp = nextStarted(boarding)
        assertEquals(RTSignUpOneActivity_::class.java.name, signUp.component!!.className)
        // The sign-up screen must receive a mode extra of 0. The default of -1 makes a missing
        // extra fail the assertion.
        assertEquals(0, signUp.getIntExtra("mode", -1))
    }

    @Test
    fun aValidPhoneNumberGoesToQuickSignUpAnInvalidOneToTheFullLogin() {
        // The permission and the number are set before boarding opens, so the first click already
        // sees a readable, valid number.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimCountryIso("id")
        telephony.setLine1Number("081234567890")
        val boarding = openBoarding()

        boarding.findViewById<View>(R.id.rt_btn_boarding_sign_up).performClick()
        val quick = nextStarted(boarding)
        assertEquals("com.ixtefen.ruma.signup.RTQuickSignupActivity_", quick.component!!.className)
        // The local number is expected in international form: its leading 0 is dropped and it
        // follows +62, as the SIM country set above gives it.
        assertEquals("+6281234567890", quick.getStringExtra("phoneNumber"))
        assertEquals(1, quick.getIntExtra("from", -1))

        // The number is changed on the already open boarding screen. The click below must then
        // fall back to the full login, so the number is checked when the button acts.
        telephony.setLine1Number("12")
        boarding.findViewById<View>(R.id.rt_btn_boarding_login).performClick()
        assertEquals(RTLoginActivity_::class.java.name, nextStarted(boarding).component!!.className)
    }
}
