package id.belvotra.social.view.home

import android.Manifest
import android.os.Looper
import android.view.View
import app.di11.AppComponentImpl
import app.login.data.LoginSessionManager
import app.mapping.ApiResult
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.SplashActivity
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
import java.time.Duration

/**
 * A signed-in user's start: the login has stored its session as the OTP verify path does
 * (LoginSessionManager over the backend stand-in), the splash opens the home screen, which shows
 * its rows and the bottom navigation with home selected.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    // The stand-in that the app's components, built once and kept in statics, point at.
    private val backend = ManifestProvidersShadow.BACKEND

    // The stores outlive this test's application too: sign out as the app's logout does
    // (NetworkHelperImpl.logoutUser), so the next test starts as a fresh install.
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getCacheStore().invoke()

    @Test
    fun aSignedInUserGoesFromTheSplashScreenToHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        signIn("081234567893", "Sari Wulandari")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, home.binding.layBottomNav.navView.visibility)
        assertTrue(home.binding.layBottomNav.navView.menu.findItem(id.belvotra.bottomnav.R.id.navigation_home).isChecked)
        assertTrue(home.adapter.itemCount > 0)
        // The profile comes back from the local store or the backend stand-in on other threads.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Sari Wulandari", home.briteRia.name)
    }

    /** What the OTP verify path stores: the tokens, the leader, its id and its profile. */
    private fun signIn(phone: String, name: String) = runBlocking {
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
        // The profile as the registration stored it.
        assertTrue(component.contentServiceProvider.get().updateBriteRia(leaderId, BriteRia(leaderId, name, "Leader", null, null)).execute().isSuccessful)
        val profile = login.fetchBriteRia(leaderId).data()
        // LoginSessionManager.saveLeaderId stores the id this way, then tags Crashlytics, whose
        // component the manifest does not register yet.
        repository.clearLeader(leaderId)
        login.saveBriteRia(BriteRia(profile.id, profile.name, profile.title, profile.profileImageURL, profile.badgeImageURL))
    }

    private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError(toString())
}
