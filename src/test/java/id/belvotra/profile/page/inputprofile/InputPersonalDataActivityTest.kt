package id.belvotra.profile.page.inputprofile

import android.content.Intent
import android.os.Looper
import android.view.View
import app.binding5.InputProfileBinding
import app.di11.AppComponentImpl
import app.mapping.ApiResult
import app.util.AppUtils
import id.belvotra.loginregister.data.dto.RegisterLeader
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.social.application.MSAApplication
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
import java.util.UUID
import id.belvotra.main.waitFor

/**
 * Personal data (InputPersonalDataActivity, as the leader profile's menu opens it): the name, phone
 * number and birth date a new user registered with are shown; an edited email is refused when
 * malformed and saved when valid, and shows again when the screen is reopened; a user with no birth
 * date yet gets the error state.
 */
@RunWith(RobolectricTestRunner::class)
class InputPersonalDataActivityTest {
    // Makes sure the shared stand-in is running before the app builds its clients.
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /** The stores outlive this test's application: sign out as the app's logout does. */
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun theRegisteredProfileIsShownAndAValidEmailIsSaved() {
        // Signed in, then registered as the register screen sends it.
        val leaderId = signIn("081234567831", "Sari Wulandari")
        runBlocking {
            (MSAApplication.appComponent as AppComponentImpl).leaderDataSourceProvider.get()
                .updateRegisteredLeader(UUID.fromString(leaderId), RegisterLeader("Sari Wulandari", "1990-05-17", "+6281234567831"))
        }

        var form = open()
        assertEquals("Sari Wulandari", form.nameField.value)
        assertEquals("+6281234567831", form.phoneNumberField.value)
        val birthDate = java.text.SimpleDateFormat("yyyy-MM-dd").parse("1990-05-17")
        assertEquals(AppUtils.createLocaleDateFormat("d MMM yyyy").format(birthDate), form.birthdateField.value)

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

    @Test
    fun aUserWithNoBirthDateYetGetsTheErrorStateRatherThanACrash() {
        // Signed in, not registered yet: the profile holds no birth date.
        signIn("081234567832", "Dewi Lestari")
        val screen = Robolectric.buildActivity(InputPersonalDataActivity::class.java, Intent(app, InputPersonalDataActivity::class.java)).setup().get()
        waitFor { screen.viewModel.profileState.value is ApiResult.Failure }
    }

    private fun open(): InputProfileBinding {
        val screen = Robolectric.buildActivity(InputPersonalDataActivity::class.java, Intent(app, InputPersonalDataActivity::class.java)).setup().get()
        val form = screen.binding as InputProfileBinding
        waitFor { form.layContent.visibility == View.VISIBLE }
        return form
    }

    private fun endLabelOf(field: BelvotraEditTextComponent) = field.findViewById<View>(id.belvotra.ui.R.id.txt_end_label)
}
