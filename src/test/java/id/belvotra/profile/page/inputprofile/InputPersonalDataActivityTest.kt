package id.belvotra.profile.page.inputprofile

import android.content.Intent
import android.os.Looper
import android.view.View
import app.binding5.InputProfileBinding
import app.profile.di2.ProfileComponent
import app.util.AppUtils
import core.ComponentProvider
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.ui.component.BelvotraEditTextComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import id.belvotra.main.waitFor

/**
 * Personal data (InputPersonalDataActivity, as the leader profile's menu opens it): the profile the
 * customer registered is shown; an edited email is refused when malformed and saved when valid,
 * and shows again when the screen is reopened.
 */
@RunWith(RobolectricTestRunner::class)
class InputPersonalDataActivityTest {
    // Makes sure the shared stand-in is running before the app builds its clients.
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    private val profile = (ComponentProvider.getComponent(app) as ProfileComponent).patchProfileUseCaseProvider.get()

    /** The profile service is shared by the run: the email goes back to none, as other tests expect. */
    @After
    fun clearTheEmail() {
        runBlocking { profile.updateEmail("") }
    }

    @Test
    fun theProfileIsShownAndAValidEmailIsSaved() {
        runBlocking {
            profile.updatePhoneNumber("+6281234567821")
            profile.updateName("Sari Wulandari")
            profile.updateDob("1990-05-17")
            profile.updateEmail("sari@example.com")
        }

        var form = open()
        assertEquals("Sari Wulandari", form.nameField.value)
        assertEquals("+6281234567821", form.phoneNumberField.value)
        val birthDate = java.text.SimpleDateFormat("yyyy-MM-dd").parse("1990-05-17")
        assertEquals(AppUtils.createLocaleDateFormat("d MMM yyyy").format(birthDate), form.birthdateField.value)
        assertEquals("sari@example.com", form.emailField.value)

        // Edit mode, a malformed email refused, then a valid one saved.
        endLabelOf(form.emailField).performClick()
        form.emailField.editText.setText("sari@")
        endLabelOf(form.emailField).performClick()
        assertEquals(View.VISIBLE, form.emailField.findViewById<View>(id.belvotra.ui.R.id.layout_error_message).visibility)
        form.emailField.editText.setText("sari.w@example.com")
        endLabelOf(form.emailField).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(id.belvotra.profile.R.string.success_stored) }

        form = open()
        assertEquals("sari.w@example.com", form.emailField.value)
    }

    private fun open(): InputProfileBinding {
        val screen = Robolectric.buildActivity(InputPersonalDataActivity::class.java, Intent(app, InputPersonalDataActivity::class.java)).setup().get()
        val form = screen.binding as InputProfileBinding
        waitFor { form.layContent.visibility == View.VISIBLE }
        return form
    }

    private fun endLabelOf(field: BelvotraEditTextComponent) = field.findViewById<View>(id.belvotra.ui.R.id.txt_end_label)
}
