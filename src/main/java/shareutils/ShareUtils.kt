package shareutils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import analytics2.AnalyticsTracker
import app.share2.FacebookPhotoShare
import app.share2.GenericShare
import app.share2.InstagramShare
import app.share2.WhatsAppShare
import id.belvotra.analytic.model.Event

// The destinations of the share sheet (ShareSocmedWrapperImpl). Each one tracks the chosen
// destination with the screen it was shared from, and hands the share to the app's share target
// for that destination (app.share2). The context is the activity the sheet is shown in.

private const val SHARE_DESTINATION_CLICKED = "ShareDestinationClicked"

private fun AnalyticsTracker.trackShare(properties: Map<String, String>) =
    trackEvent(Event(SHARE_DESTINATION_CLICKED, properties))

class ShareMapanUtils(private val analytics: AnalyticsTracker) {
    fun trackBelvotraClicked(properties: Map<String, String>) = analytics.trackShare(properties)
}

class ShareWhatsappUtils(private val target: WhatsAppShare, private val analytics: AnalyticsTracker) {
    fun trackShareWhatsapp(properties: Map<String, String>) = analytics.trackShare(properties)

    fun share(context: Context, imageUrls: List<String>, text: String) =
        target.share(context as AppCompatActivity, imageUrls, text)
}

class ShareInstagramUtils(private val target: InstagramShare, private val analytics: AnalyticsTracker) {
    fun trackShareInstagram(properties: Map<String, String>) = analytics.trackShare(properties)

    fun share(context: Context, imageUrls: List<String>) =
        target.share(context as AppCompatActivity, imageUrls, null)
}

class ShareFacebookUtils(private val target: FacebookPhotoShare, private val analytics: AnalyticsTracker) {
    fun trackFacebookShare(properties: Map<String, String>) = analytics.trackShare(properties)

    fun share(context: Context, imageUrls: List<String>) =
        target.share(context as AppCompatActivity, imageUrls, null)
}

class ShareOtherUtils(private val target: GenericShare, private val analytics: AnalyticsTracker) {
    fun trackOtherShare(properties: Map<String, String>) = analytics.trackShare(properties)

    fun share(context: Context, imageUrls: List<String>, text: String) =
        target.share(context as AppCompatActivity, imageUrls, text)
}
