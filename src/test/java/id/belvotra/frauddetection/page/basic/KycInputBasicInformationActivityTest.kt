package id.belvotra.frauddetection.page.basic

import android.content.Intent
import android.os.Looper
import app.profile.di2.ProfileComponent
import app.ui.binding2.ContactInfoBinding
import core.ComponentProvider
import id.belvotra.frauddetection.page.selfie.UploadSelfieActivity
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The KYC basic information form (the step KycIntroductionActivity opens): it shows the
 * customer's phone number from the profile service, refuses an empty or malformed email, sends a
 * valid one to the backend stand-in and goes on to the selfie step; reopened, it reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class KycInputBasicInformationActivityTest {
    // The KYC component is built once and kept in a static, on the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND

    @Test
    fun theFormRefusesABadEmailAndSendsAValidOne() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentProvider.getComponent(app) as ProfileComponent
        // The phone number as the registration step stored it, through the app's own use case.
        runBlocking { component.patchProfileUseCaseProvider.get().updatePhoneNumber("+6281234567801") }

        var screen = open()
        var form = screen.binding as ContactInfoBinding
        assertEquals("+6281234567801", form.etPhoneNumber.text.toString())

        // An empty email keeps the button off.
        assertFalse(form.btnNext.isEnabled)
        // A malformed one is refused with the validator's message, and the screen stays.
        typeEmail(form, "sari@")
        assertTrue(form.btnNext.isEnabled)
        form.btnNext.performClick()
        idle()
        assertNotNull(form.etEmail.error)
        assertEquals("sari@", form.etEmail.text.toString())
        assertFalse(screen.isFinishing)

        typeEmail(form, "sari@example.com")
        form.btnNext.performClick()
        waitFor { screen.isFinishing }
        assertEquals(UploadSelfieActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        // Opened again, the form reads the email back from the profile service.
        screen = open()
        form = screen.binding as ContactInfoBinding
        assertEquals("sari@example.com", form.etEmail.text.toString())
        assertNull(form.etEmail.error)
    }

    private fun open(): KycInputBasicInformationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), KycInputBasicInformationActivity::class.java)
        val screen = Robolectric.buildActivity(KycInputBasicInformationActivity::class.java, intent).setup().get()
        waitFor { (screen.binding as ContactInfoBinding).etPhoneNumber.text.toString().isNotEmpty() }
        return screen
    }

    private fun typeEmail(form: ContactInfoBinding, email: String) {
        form.etEmail.setText(email)
        idle()
    }

    // Past the form's 50 ms debounce.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
