package id.belvotra.loginregister.presentation.otp

import android.content.Intent
import android.os.Looper
import app.ui.binding.OtpSwitchChannelBinding
import databinding.LoginregisterActivityOtpChannelLimitBinding
import databinding.LoginregisterActivityOtpLimitBinding
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.loginregister.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The OTP limit screens, as the OTP screen (InputOtpActivity, opened by login) reaches them: a
 * phone that used up its SMS codes gets the channel-limit screen, which sends the code by WhatsApp
 * instead; once WhatsApp is used up too, the all-channels limit screen.
 */
@RunWith(RobolectricTestRunner::class)
class OtpLimitScreensTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()
    private val phone = "081234567811"

    @Test
    fun aUsedUpChannelOffersTheOtherOneAndBothUsedUpShowTheLimitScreen() {
        repeat(backend.auth.sendLimit) { askForCode("start") }

        // The login's request on SMS is refused: the channel-limit screen names SMS.
        val sms = Intent(app, InputOtpActivity::class.java).putExtra("extra_phone_number", phone)
            .putExtra("extra_otp_channel", OtpChannel.SMS).putExtra("extra_otp_initial_action", InitialInputOtpAction.REQUEST_OTP)
            .putExtra("extra_hide_switch_channel", false)
        val channelLimit = nextScreenOf(Robolectric.buildActivity(InputOtpActivity::class.java, sms).setup().get())
        assertEquals(OtpChannelLimitActivity::class.java.name, channelLimit.component?.className)
        val limitScreen = Robolectric.buildActivity(OtpChannelLimitActivity::class.java, channelLimit).setup().get()
        val limitView = limitScreen.binding as LoginregisterActivityOtpChannelLimitBinding
        assertEquals("Code limit reached on SMS", limitView.headlineText.text.toString())

        // Its switch sends the code by WhatsApp, which the service accepts.
        assertEquals("Send the code via WhatsApp", limitView.textSwitchChannel.text.toString())
        // Past the switch's 600 ms debounce (the test clock starts near zero).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        limitView.textSwitchChannel.performClick()
        val whatsapp = shadowOf(limitScreen).nextStartedActivity
        assertEquals(OtpChannel.WHATSAPP, whatsapp.getSerializableExtra("extra_otp_channel"))
        val otpScreen = Robolectric.buildActivity(InputOtpActivity::class.java, whatsapp).setup().get()
        // The code screen is set up once the code is sent: its switch names the other channel.
        val codeView = otpScreen.binding as OtpSwitchChannelBinding
        waitFor { codeView.textSwitchChannelCta.text.toString() == "Send the code via SMS" }
        assertEquals(null, shadowOf(otpScreen).peekNextStartedActivity())

        // WhatsApp used up as well: the all-channels limit screen.
        repeat(backend.auth.sendLimit - 1) { askForCode("retry?channel=whatsapp") }
        val allLimit = nextScreenOf(Robolectric.buildActivity(InputOtpActivity::class.java, whatsapp).setup().get())
        assertEquals(OtpLimitActivity::class.java.name, allLimit.component?.className)
        val allLimitScreen = Robolectric.buildActivity(OtpLimitActivity::class.java, allLimit).setup().get()
        assertEquals(
            app.getString(R.string.loginregister_default_max_otp_limit_notes_all),
            (allLimitScreen.binding as LoginregisterActivityOtpLimitBinding).descriptionText.text.toString()
        )
    }

    /** An earlier code request for the phone, as the login screen or a resend makes it. */
    private fun askForCode(path: String) {
        val request = Request.Builder().url(backend.url + "auth.backend.example/v1/passwordless/" + path)
            .header("X-Phone-Number", "+62" + phone.drop(1)).post("{}".toRequestBody()).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.code.toString(), it.isSuccessful) }
    }

    private fun nextScreenOf(screen: InputOtpActivity): Intent {
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(screen.isFinishing)
        return shadowOf(screen).nextStartedActivity
    }
}
