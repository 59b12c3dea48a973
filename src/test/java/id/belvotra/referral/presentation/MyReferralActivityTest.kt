package id.belvotra.referral.presentation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import format.CurrencyFormatter
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.referral.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
 * My Referral (MyReferralActivity, opened by class name as the profile's referral row does): the
 * signed-in leader's referral code, copied on a tap, and the friends who registered with it.
 */
@RunWith(RobolectricTestRunner::class)
class MyReferralActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()
    private val storage = CurrencyFormatter.getLocalStorageComponent(app)
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun signOut() {
        storage.getUserStore().setPhoneNumber(null)
        remoteConfig.setDefaultsAsync(mapOf("referral_info_page" to null, "referral_benefit_data" to null))
    }

    @Test
    fun myCodeIsShownAndCopiedAndTheFriendWhoRegisteredWithItIsCounted() {
        // The page's look comes from remote config, as the server sets it.
        remoteConfig.setDefaultsAsync(mapOf("referral_info_page" to """{"banner_link":"","share_image_url":"",
            "share_message":"Join me","background_color":"#FFFFFF"}""",
            "referral_benefit_data" to """{"title":"Invite friends","imgContent":"","btnText":"OK"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val code = backend.referrals.referralCode("L-ref-1")
        // A friend registers with the code (the register screen's claim).
        OkHttpClient().newCall(Request.Builder().url(backend.url + "user.backend.example/user_service_goid/v1/referral/$code/friend-1")
            .put("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        storage.getUserStore().setPhoneNumber("L-ref-1")

        val screen = Robolectric.buildActivity(MyReferralActivity::class.java,
            Intent().setClassName(app, "id.belvotra.referral.presentation.MyReferralActivity").putExtra("DEEPLINK_SOURCE", "")).setup().get()
        val codeView = { screen.findViewById<TextView>(R.id.txtReferralCode) }
        val total = { screen.findViewById<TextView>(R.id.amountReferralTv) }
        waitFor({ "${codeView()?.text} ${total()?.text}" }) { codeView()?.text?.toString() == code && total()?.text?.toString() == app.getString(R.string.referral_amount_referral, 1) }
        assertEquals(app.getString(R.string.referral_amount_referral, 1), screen.findViewById<TextView>(R.id.amountNewReferralTv).text.toString())

        codeView().performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
    }

    private fun waitFor(shown: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s: ${shown()}", condition())
    }
}
