package com.ixtefen.ruma.signup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.UserSession
import id.belvotra.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Signing in by SMS: the code screen, as the login screen opens it once the Ruma server has sent a
 * code: a wrong code shows the server's message and empties the field; the right code for a number
 * with no account hands the number back (result 3), for which login opens sign-up step two, where a
 * blank name keeps "continue" off and a name registers the account and signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class SmsSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserSession.get(app).logout()

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    @Test
    fun aNewNumberVerifiedBySmsGoesOnToSignUpStepTwo() {
        RumaTestServer().use { server ->
            // the code the server sent when the login screen asked for one
            val account = "+6281234567890"
            server.codes[account] = "246810"
            val code = server.codes.getValue(account)

            val otp = open(RTOtpActivity_.intentBuilder(app).withAccount(account).withMode(2).get())
            val field = otp.findViewById<TextView>(R.id.rt_et_otp)
            field.text = "000000"
            otp.findViewById<View>(R.id.rt_btn_otp_submit).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Wrong code" }
            assertEquals("", field.text.toString())
            assertFalse(otp.isFinishing)

            field.text = code
            otp.findViewById<View>(R.id.rt_btn_otp_submit).performClick()
            waitFor { otp.isFinishing }
            assertEquals(3, shadowOf(otp).resultCode)
            assertEquals(account, shadowOf(otp).resultIntent.getStringExtra("EXTRA_ACCOUNT"))
            // result 3 (no account yet): the login screen opens sign-up step two for it
            val stepTwo = RTSignUpTwoActivity_.intentBuilder(app).account(account).mode(2).get()
            val signUp = open(stepTwo)
            val name = signUp.findViewById<TextView>(R.id.rt_et_name)
            val next = signUp.findViewById<View>(R.id.rt_btn_continue)
            name.text = "   "
            assertFalse(next.isEnabled)
            name.text = "Dewi"
            assertTrue(next.isEnabled)
            next.performClick()
            waitFor { signUp.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
            assertEquals("Dewi", server.accounts[account])
            assertEquals(101L, UserSession.get(app).userId)
        }
    }
}
