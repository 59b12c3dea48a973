package id.belvotra.referral.presentation

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import format.CurrencyFormatter
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.referral.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the referral screens' tests share: the backend stand-in, the app's storage and remote config (its shipped values back after each test), the user signed out after each test. */
abstract class ReferralScreenTest {
    protected val backend = ManifestProvidersShadow.BACKEND
    protected val app = RuntimeEnvironment.getApplication()
    protected val storage = CurrencyFormatter.getLocalStorageComponent(app)
    protected val remoteConfig = FirebaseRemoteConfig.getInstance()

    /** My Referral's page as the app ships it, but with [shareImageUrl] as the WhatsApp share's image. */
    protected fun shareImage(shareImageUrl: String) {
        remoteConfig.setDefaultsAsync(mapOf("referral_info_page" to """{"banner_link":"","share_image_url":"$shareImageUrl",
            "share_message":"Join me","background_color":"#FFFFFF"}"""))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** My Referral as the profile's referral row opens it for [user], once the user's code is shown and past the buttons' click debounce. */
    protected fun openMyReferral(user: String): MyReferralActivity {
        val code = backend.referrals.referralCode(user)
        storage.getUserStore().setPhoneNumber(user)
        val screen = Robolectric.buildActivity(MyReferralActivity::class.java,
            Intent().setClassName(app, "id.belvotra.referral.presentation.MyReferralActivity").putExtra("DEEPLINK_SOURCE", "")).setup().get()
        waitFor({ "code" }) { screen.findViewById<TextView>(R.id.txtReferralCode)?.text?.toString() == code }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        return screen
    }

    @After
    fun signOut() {
        storage.getUserStore().setPhoneNumber(null)
        remoteConfig.setDefaultsAsync(id.belvotra.social.R.xml.remote_config_defaults)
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
