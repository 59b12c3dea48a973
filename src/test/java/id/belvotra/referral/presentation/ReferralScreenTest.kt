package id.belvotra.referral.presentation

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import format.CurrencyFormatter
import id.belvotra.main.ManifestProvidersShadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the referral screens' tests share: the backend stand-in, the app's storage and remote config, the user signed out after each test. */
abstract class ReferralScreenTest {
    protected val backend = ManifestProvidersShadow.BACKEND
    protected val app = RuntimeEnvironment.getApplication()
    protected val storage = CurrencyFormatter.getLocalStorageComponent(app)
    protected val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun signOut() {
        storage.getUserStore().setPhoneNumber(null)
        remoteConfig.setDefaultsAsync(mapOf("referral_info_page" to null, "referral_benefit_data" to null,
            "referral_contact_zalvatro_message" to null, "about_referral_ui_sections" to null))
    }
}

/** Runs the main looper until [condition] holds; fails with what [shown] tells when it does not within 10 s. */
fun waitFor(shown: () -> String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("condition not met in 10 s: ${shown()}", condition())
}
