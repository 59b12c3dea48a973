package id.belvotra.social.view.referral

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.di11.AppComponentImpl
import app.login.data.LoginSessionManager
import app.mapping.ApiResult
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social.R
import id.belvotra.social.application.MSAApplication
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

/**
 * The coach confirmation after registration (CoachApprenticeLinkActivity, as its manifest entry
 * opens it with the coach's id): the coach's name is asked about and, confirmed, the signed-in
 * leader becomes the coach's apprentice and joins its communities before the welcome screen; an
 * unknown coach goes straight to the welcome screen, linking nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CoachApprenticeLinkActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getCacheStore().invoke()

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

    private fun open(coachId: String): CoachApprenticeLinkActivity =
        Robolectric.buildActivity(CoachApprenticeLinkActivity::class.java,
            Intent(app, CoachApprenticeLinkActivity::class.java).putExtra("EXTRA_YOUR_COACH_ID", coachId)).setup().get()

    /** What the OTP verify path and registration store: tokens, leader, id and profile; returns the leader id. */
    private fun signIn(phone: String, name: String): String = runBlocking {
        val component = MSAApplication.appComponent as AppComponentImpl
        val auth = component.authSessionProvider.get()
        auth.requestOtp(phone).data()
        val token = auth.verifyOtp(phone, backend.auth.otpFor(phone)!!, OtpChannel.SMS).data()
        val repository = LoginRepositoryImpl(
            component.preferenceModule.getSettingsStore(), component.preferenceModule.getTokenStore(),
            component.leaderModule.getCart(), component.leaderDataSourceProvider.get(),
            component.briteRiaRepositoryProvider.get()
        )
        val login = LoginSessionManager(repository, component.preferenceModule.getClientStore())
        login.setListener(token)
        val leader = login.fetchLeader("+62" + phone.drop(1)).data()
        login.saveLeader(leader)
        val leaderId = leader.id.toString()
        assertTrue(component.contentServiceProvider.get().updateBriteRia(leaderId, BriteRia(leaderId, name, "Leader", null, null)).execute().isSuccessful)
        login.saveLeaderId(leaderId)
        login.saveBriteRia(BriteRia(leaderId, name, "Leader", null, null))
        leaderId
    }

    private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError(toString())

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s", condition())
    }
}
