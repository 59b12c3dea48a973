package id.belvotra.social.view.referral

import android.content.Intent
import android.widget.TextView
import app.di11.AppComponentImpl
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.main.waitFor
import id.belvotra.social.R
import id.belvotra.social.application.MSAApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The coach confirmation after registration (CoachApprenticeLinkActivity, as its manifest entry
 * opens it with the coach's id): the coach's name is asked about and, confirmed, the signed-in
 * leader becomes the coach's apprentice and joins its communities before the welcome screen; an
 * unknown coach, or a leader whose profile the phone lacks, goes straight to the welcome screen,
 * linking nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CoachApprenticeLinkActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun aConfirmedCoachGetsTheLeaderAsApprentice() {
        val coachId = signIn("081234567831", "Budi Santoso")
        val leaderId = signIn("081234567832", "Sari Wulandari")

        val screen = open(coachId)
        val question = screen.findViewById<TextView>(R.id.linkage_coach_name)
        waitFor { question.text.toString() == "Is Budi Santoso your coach?" }
        screen.findViewById<TextView>(R.id.got_it).performClick()

        waitFor { shadowOf(screen).peekNextStartedActivity() != null && leaderId in backend.coaches.inCommunitiesOf(coachId) }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(setOf(leaderId), backend.coaches.apprenticesOf(coachId))
    }

    @Test
    fun anUnknownCoachGoesStraightToWelcome() {
        signIn("081234567833", "Rina Lestari")

        val screen = open("no-such-coach")
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
        assertTrue(backend.coaches.apprenticesOf("no-such-coach").isEmpty())
    }

    @Test
    fun aLeaderWithoutAStoredProfileGoesOnToWelcome() {
        val coachId = signIn("081234567834", "Andi Pratama")
        // As the OTP verify path leaves it: signed in, no profile stored on the phone.
        signIn("081234567835")

        val screen = open(coachId)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(backend.coaches.apprenticesOf(coachId).isEmpty())
    }

    private fun open(coachId: String): CoachApprenticeLinkActivity =
        Robolectric.buildActivity(CoachApprenticeLinkActivity::class.java,
            Intent(app, CoachApprenticeLinkActivity::class.java).putExtra("EXTRA_YOUR_COACH_ID", coachId)).setup().get()
}
