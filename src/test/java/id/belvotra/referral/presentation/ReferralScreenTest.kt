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

/** What the referral screens' tests share: the backend stand-in, the app's storage and remote config, the user signed out after each test. */
abstract class ReferralScreenTest {
    protected val backend = ManifestProvidersShadow.BACKEND
    protected val app = RuntimeEnvironment.getApplication()
    protected val storage = CurrencyFormatter.getLocalStorageComponent(app)
    protected val remoteConfig = FirebaseRemoteConfig.getInstance()

    /** The referral pages' look and texts, as remote config gives them; [shareImageUrl] is the WhatsApp share's image. */
    protected fun configurePages(shareImageUrl: String = "") {
        remoteConfig.setDefaultsAsync(mapOf("referral_info_page" to """{"banner_link":"","share_image_url":"$shareImageUrl",
            "share_message":"Join me","background_color":"#FFFFFF"}""", "referral_contact_zalvatro_message" to "Hello",
            "referral_benefit_data" to """{"title":"Invite friends","imgContent":"","btnText":"Got it"}""",
            "about_referral_ui_sections" to """{"sectionData":[{"id":"how","sectionComponentType":"accordion",
            "content":{"closeButtonText":"Close","title":"How it works","content":"Share your code"}}]}"""))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** My Referral as the profile's referral row opens it for [user], once the user's code is shown and past the buttons' click debounce. */
    protected fun openMyReferral(user: String, shareImageUrl: String = ""): MyReferralActivity {
        configurePages(shareImageUrl)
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
