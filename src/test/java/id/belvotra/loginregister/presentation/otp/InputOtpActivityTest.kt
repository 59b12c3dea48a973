package id.belvotra.loginregister.presentation.otp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import app.otp.OtpCallHelpBottomSheet
import app.otp2.InputOtpAutoSubmitListener
import app.di11.AppComponentImpl
import app.ui.binding.OtpSwitchChannelBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import databinding.LeaderTrxSummaryBinding
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.authentication.utils.receiver.SmsBroadcastReceiver
import id.belvotra.loginregister.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import id.belvotra.main.windowTop
import id.belvotra.pribetix.presentation.summary.SummaryActivity
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.view.referral.RegisterActivity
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
import java.time.Duration

/**
 * The OTP screen (InputOtpActivity, opened by login with the phone number to send a code to): the
 * SMS retriever's broadcast fills in and verifies the code, and a new number's user goes on to
 * registration, after which their recap opens on an empty month; its help text opens the call-help
 * sheet.
 */
@RunWith(RobolectricTestRunner::class)
class InputOtpActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    // The stores outlive this test's application: sign out as the app's logout does.
    @After
    fun forgetListener() {
        SmsBroadcastReceiver.smsListener = null
        (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()
    }

    private fun openOtpScreen(phone: String): InputOtpActivity {
        val login = Intent(app, InputOtpActivity::class.java).putExtra("extra_phone_number", phone)
            .putExtra("extra_otp_channel", OtpChannel.SMS).putExtra("extra_otp_initial_action", InitialInputOtpAction.REQUEST_OTP)
            .putExtra("extra_hide_switch_channel", false)
        val screen = Robolectric.buildActivity(InputOtpActivity::class.java, login).setup().get()
        // The code screen is set up once the code is sent.
        waitFor { (screen.binding as OtpSwitchChannelBinding).textSwitchChannelCta.text.isNotEmpty() }
        return screen
    }

    @Test
    fun theRetrievedSmsCodeIsVerifiedAndANewUserRegisters() {
        val phone = "081234567821"
        val screen = openOtpScreen(phone)
        val code = backend.auth.otpFor(phone)!!
        // The toolbar is on top and the code field below it, inside the window.
        val otp = screen.binding as OtpSwitchChannelBinding
        assertTrue(windowTop(otp.toolbar)!! < windowTop(otp.otpView)!!)
        // Starting the SMS retriever needs Google Play services, which the JVM lacks: the listener
        // its success hands to the receiver is set here.
        SmsBroadcastReceiver.smsListener = InputOtpAutoSubmitListener(screen)

        // An SMS with no code in it submits nothing.
        retrieved("Welcome to Belvotra")
        assertEquals("", (screen.binding as OtpSwitchChannelBinding).otpView.text.toString())
        assertNull(shadowOf(screen).peekNextStartedActivity())

        retrieved("Your Belvotra code is $code. Do not share it.")
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(code, (screen.binding as OtpSwitchChannelBinding).otpView.text.toString())
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("open.RegisterActivity", next.action)

        // Registration: the date of birth picked in the dialog is not enough without a name.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
        settle()
        register.binding.dob.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(register.binding.nextButton.isEnabled)

        register.binding.userName.setText("Sari Wulandari")
        settle()
        // Toolbar, name field and Next button, top to bottom inside the window.
        assertTrue(windowTop(register.binding.registerToolbar)!! < windowTop(register.binding.userName)!!)
        assertTrue(windowTop(register.binding.userName)!! < windowTop(register.binding.nextButton)!!)
        assertTrue(register.binding.nextButton.isEnabled)
        register.binding.nextButton.performClick()
        waitFor { shadowOf(register).peekNextStartedActivity() != null }
        val welcome = shadowOf(register).nextStartedActivity
        assertEquals("id.belvotra.social.view.referral.WelcomeActivity",
            app.packageManager.resolveActivity(welcome, 0)?.activityInfo?.name)

        // The registered user's recap: their month, with nothing in it yet.
        val recap = Robolectric.buildActivity(SummaryActivity::class.java, Intent(app, SummaryActivity::class.java)).setup().get()
        val summary = recap.binding as LeaderTrxSummaryBinding
        waitFor { summary.groupBanner.visibility == View.VISIBLE }
        assertEquals("0 transaksi", summary.trxBanner.valueTextView.text.toString())
    }

    @Test
    fun theHelpTextOpensTheCallHelpSheetOnceAndItsButtonClosesIt() {
        val screen = openOtpScreen("081234567822")
        val help = (screen.binding as OtpSwitchChannelBinding).otpHelpText
        // Past the text's 600 ms debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        help.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("OtpCallHelpBS") as OtpCallHelpBottomSheet
        assertTrue(sheet.isAdded)
        // A second tap does not stack another sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        help.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is OtpCallHelpBottomSheet })

        val view = sheet.requireView()
        assertFalse(view.findViewById<View>(id.belvotra.ui.R.id.ivClose).visibility == View.VISIBLE)
        view.findViewById<Button>(R.id.otp_help_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("OtpCallHelpBS"))
    }

    // Lets work on other threads (the backend stand-in, the text watchers' delays) come back.
    private fun settle() {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** What Play services, which holds the retriever's send permission, broadcasts when it reads an SMS. */
    private fun retrieved(message: String) {
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
