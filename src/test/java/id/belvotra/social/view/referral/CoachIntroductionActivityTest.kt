package id.belvotra.social.view.referral

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.di11.AppComponentImpl
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.SplashActivity
import id.belvotra.social.application.MSAApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import id.belvotra.main.waitFor

/**
 * A coach's invitation: the store's install referrer (InstallReferrerReceiver, from the manifest)
 * names the coach, the splash screen of the fresh install opens the coach's introduction, which
 * shows the coach and goes on to login; a referrer that is no leader id is not kept (onboarding
 * login), and a coach the service doesn't know sends the user straight to login.
 */
@RunWith(RobolectricTestRunner::class)
class CoachIntroductionActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun freshInstall() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun theInvitingCoachIsIntroducedAfterTheSplashScreen() {
        val coachId = coach("081234567851", "Budi Santoso")
        install("utm_source=$coachId")

        val intro = splashNext()
        assertEquals(CoachIntroductionActivity::class.java.name, intro.component?.className)
        assertEquals(coachId, intro.getStringExtra(CoachIntroductionActivity.EXTRA_COACH_ID))

        val screen = Robolectric.buildActivity(CoachIntroductionActivity::class.java, intro).setup().get()
        waitFor { screen.binding.proceedToLoginButton.hasOnClickListeners() }
        assertEquals("Budi Santoso", screen.binding.coachName.text.toString())
        assertEquals("Bravomex", screen.binding.coachTitle.text.toString())
        assertFalse(screen.isFinishing)
        screen.binding.proceedToLoginButton.performClick()
        assertEquals("open.LoginActivity", shadowOf(screen).nextStartedActivity.action)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aReferrerThatIsNoLeaderIdIsNotKept() {
        // A broadcast without a referrer is only logged.
        install(null)
        install("utm_source=google-play&utm_medium=organic")
        assertEquals("open.OnboardingLoginActivity", splashNext().action)
    }

    @Test
    fun anUnknownCoachGoesStraightToLogin() {
        val screen = Robolectric.buildActivity(CoachIntroductionActivity::class.java,
            Intent(app, CoachIntroductionActivity::class.java).putExtra(CoachIntroductionActivity.EXTRA_COACH_ID, "00000000-0000-0000-0000-000000000000")).setup().get()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("open.LoginActivity", shadowOf(screen).nextStartedActivity.action)
        assertTrue(screen.isFinishing)
    }

    /** A leader with a profile, as registration leaves it; returns its id. */
    private fun coach(phone: String, name: String): String {
        val id = backend.users.signIn(phone)
        val profile = """{"id":"$id","name":"$name","title":"Bravomex"}"""
        val request = Request.Builder().url(backend.url + "content.example/v1/leader_profiles/$id").post(profile.toRequestBody()).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
        return id
    }

    /** The Play Store's broadcast after the install, with the link's referrer. */
    private fun install(referrer: String?) {
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun splashNext(): Intent {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return shadowOf(splash).nextStartedActivity
    }
}
