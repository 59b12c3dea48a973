/*
 * Opens DeleteProfileActivity from a plain intent, submits a reason too short and then one long
 * enough, and follows the started confirmation activity to its login intent.
 */
package id.belvotra.profile.page.delete_profile

import android.content.Intent
import android.os.Looper
import app.binding5.DeleteProfileBinding
import app.binding5.DeleteProfileConfirmBinding
import id.belvotra.main.ManifestProvidersShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import id.belvotra.main.waitFor

/**
 * Account deletion (DeleteProfileActivity, as its manifest entry opens it): a reason of 50
 * characters or fewer keeps the delete button off; a longer one is sent to the profile service,
 * which drops the account, and the confirmation screen leads back to login.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteProfileActivityTest {
    /**
     * The shared backend's kyc.deletionReasons records each reason that a delete request carried.
     */
    private val backend = ManifestProvidersShadow.BACKEND

    @Test
    fun aLongEnoughReasonDeletesTheAccountAndTheConfirmationLeadsToLogin() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(DeleteProfileActivity::class.java, Intent(app, DeleteProfileActivity::class.java)).setup().get()
        val form = screen.binding as DeleteProfileBinding

        // At 18 characters this reason is under the 50-character limit, so the button stays off.
        form.reasonEditText.setText("I no longer use it")
        assertFalse(form.submitButton.isEnabled)

        // At 72 characters this reason passes the limit and enables the button.
        val reason = "I have moved abroad and can no longer use the service in my new country."
        form.reasonEditText.setText(reason)
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()

        // Peeking leaves the started intent queued, so nextStartedActivity can still take it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val confirmed = shadowOf(screen).nextStartedActivity
        assertEquals(DeleteProfileConfirmedActivity::class.java.name, confirmed.component?.className)
        // last() reads this test's reason, even if the shared backend list already holds earlier
        // entries.
        assertEquals(reason, backend.kyc.deletionReasons.last())
        assertTrue(screen.isFinishing)

        val confirmation = Robolectric.buildActivity(DeleteProfileConfirmedActivity::class.java, confirmed).setup().get()
        (confirmation.binding as DeleteProfileConfirmBinding).confirmButton.performClick()
        assertEquals("open.LoginActivity", shadowOf(confirmation).nextStartedActivity.action)
    }
}
