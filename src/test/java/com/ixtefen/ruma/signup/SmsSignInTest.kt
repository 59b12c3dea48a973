package com.ixtefen.ruma.signup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.UserSession
import com.ixtefen.ruma.login.RTLoginActivity_
import id.belvotra.main.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Signing in by SMS from the login screen, as boarding opens it: "via SMS" has the Ruma server check
 * the typed number, then asks the user to confirm it (cancelled: no code is sent); confirmed, the
 * server sends a code and login opens the code screen for the number. There a wrong code shows the
 * server's message and empties the field; the right code for a number with no account hands the
 * number back (result 3), for which login opens sign-up step two, where a blank name keeps
 * "continue" off and a name registers the account and signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class SmsSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserSession.get(app).logout()

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** The confirmation dialog showing now, if any. */
    private fun confirmation() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing }

    @Test
    fun aNewNumberVerifiedBySmsGoesOnToSignUpStepTwo() {
        RumaTestServer().use { server ->
            val login = open(RTLoginActivity_.newIntentBuilder(app).get())
            login.findViewById<TextView>(R.id.rt_et_login_phone).text = "81234567890"
            val viaSms = login.findViewById<View>(R.id.rt_tv_login_via_sms)

            // cancelled confirmation: no code is sent, nothing opens
            viaSms.performClick()
            waitFor { confirmation() != null }
            val account = server.sent("VerifyPhoneNumberRequest").single().getString("account")
            confirmation()!!.getActionButton(WhichButton.NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(server.sent("SendOtpRequest").isEmpty())
            assertNull(shadowOf(login).nextStartedActivityForResult)

            viaSms.performClick()
            waitFor { confirmation() != null }
            confirmation()!!.getActionButton(WhichButton.POSITIVE).performClick()
            waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
            val toOtp = shadowOf(login).nextStartedActivityForResult
            assertEquals(RTOtpActivity_::class.java.name, toOtp.intent.component!!.className)
            assertEquals(account, toOtp.intent.getStringExtra("account"))
            assertEquals(account, server.sent("SendOtpRequest").single().getString("account"))
            val code = server.codes.getValue(account)

            val otp = open(toOtp.intent)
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
            shadowOf(login).receiveResult(toOtp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
            val stepTwo = shadowOf(login).nextStartedActivityForResult.intent
            assertEquals(account, stepTwo.getStringExtra("account"))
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
