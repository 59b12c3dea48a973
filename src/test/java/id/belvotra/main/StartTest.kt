package id.belvotra.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import id.belvotra.loginregister.R
import id.belvotra.loginregister.presentation.onboarding.OnboardingLoginActivity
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
 * The start as the program joins it: Robolectric creates BelvotraApplication from the manifest
 * (the key store stand-in and the manifest's providers are in place by then, see
 * AndroidKeyStoreStandIn and ManifestProvidersShadow), then the splash screen runs with its
 * permissions granted. The onboarding login shows the stories the app ships; their button opens login.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun aFreshInstallGoesFromTheSplashScreenToOnboardingLoginAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // No phone number and no referrer stored: the onboarding login, by action, in a new task.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("open.OnboardingLoginActivity", next.action)
        assertEquals(app.packageName, next.`package`)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, next.flags and flags)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aDeniedNotificationPermissionStillOpensTheNextScreenOnlyOnce() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // The user allows storage and denies notifications in the splash's permission request.
        val request = shadowOf(splash).lastRequestedPermission
        val results = request.requestedPermissions.map {
            if (it == Manifest.permission.POST_NOTIFICATIONS) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))

        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.action }.toList()
        assertEquals(1, started.count { it == "open.OnboardingLoginActivity" })
    }

    @Test
    fun theOnboardingStoriesShowAndTheirButtonOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(OnboardingLoginActivity::class.java,
            Intent("open.OnboardingLoginActivity").setPackage(app.packageName)).setup().get()
        // The story the app ships fills in shortly after its background (an app resource) is in.
        val title = { onboarding.findViewById<TextView>(R.id.text_onboarding_title)?.text?.toString() }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); title() == "Buy together with your group" }
        val button = onboarding.findViewById<View>(R.id.cta_next)
        assertTrue(button.isShown)
        assertEquals(null, shadowOf(onboarding).peekNextStartedActivity())

        // Past the button's debounce, it opens login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        assertEquals("open.LoginActivity", shadowOf(onboarding).nextStartedActivity.action)
    }
}
