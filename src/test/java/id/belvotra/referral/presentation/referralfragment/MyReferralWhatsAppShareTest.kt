package id.belvotra.referral.presentation.referralfragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import id.belvotra.main.waitFor
import id.belvotra.referral.R
import id.belvotra.referral.presentation.MyReferralActivity
import id.belvotra.referral.presentation.ReferralScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * My Referral's WhatsApp button: the share image that remote config names goes to WhatsApp with the
 * share message and the leader's link; without the image the user is told it failed to download.
 */
@RunWith(RobolectricTestRunner::class)
class MyReferralWhatsAppShareTest : ReferralScreenTest() {
    /** Taps the WhatsApp button on My Referral (as the profile's referral row opens it) for [user]. */
    private fun shareOnWhatsApp(user: String): MyReferralActivity {
        val screen = openMyReferral(user)
        screen.findViewById<View>(R.id.imgBtnShareWa).performClick()
        return screen
    }

    @Test
    fun theShareImageGoesToWhatsAppWithTheMessageAndLink() {
        // The share image the app ships (an app resource).
        val screen = shareOnWhatsApp("L-ref-6")

        // The screen's storage-permission requests come first.
        var sent: Intent? = null
        waitFor {
            while (sent == null) sent = (shadowOf(screen).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_SEND }
            sent != null
        }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        assertEquals("com.whatsapp", sent!!.`package`)
        val text = sent!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, text.startsWith("Join me\nhttps://referral.backend.example/"))
        val stream = sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertEquals("id.belvotra.main.provider", stream?.authority)
        assertTrue(app.contentResolver.openInputStream(stream!!)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun withoutTheShareImageTheUserIsToldItFailedToDownload() {
        shareImage("")
        val screen = shareOnWhatsApp("L-ref-7")
        val told = app.getString(R.string.referral_image_failed_to_download)
        waitFor { ShadowToast.getTextOfLatestToast() == told }
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.action == Intent.ACTION_SEND })
    }
}
