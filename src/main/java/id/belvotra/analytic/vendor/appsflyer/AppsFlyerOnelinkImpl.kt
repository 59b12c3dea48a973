/*
 * Builds an AppsFlyer invite link for a daily content item on the IO dispatcher and turns the
 * SDK's callback into a suspending result. The link carries a deep link to the content detail
 * page, the referrer ID, the channel, the campaign and extra parameters. Failures come back as an
 * empty string rather than an exception.
 */
package id.belvotra.analytic.vendor.appsflyer

import android.content.Context
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import app.tracking.TokenService
import kotlinx.coroutines.withContext
import app.dispatch.DispatcherProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AppsFlyerOnelinkImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : TokenService {

    override suspend fun generateShareLinkForDailyContent(referrerCustomerId: String, contentId: String, mediaType: String, adSet: String): String {

        return withContext(dispatcherProvider.io()) {

            val SRC = "app_share"
            val CAMPAIGN = "daily_content"

            // contentId is sent twice, as content_id and af_ad. "src" repeats the channel value.
            val adNetwork = mapOf(
                "content_id" to contentId,
                "media_type" to mediaType,
                "src" to SRC,
                "af_ad" to contentId,
                "af_adset" to adSet,
            )

            val deepLinkValue = "belvotra://openapp/main?page=daily_content_detail&content_id=$contentId"

            // The coroutine stays suspended until one of the listener methods resumes it.
            suspendCoroutine { continuation ->
                val linkGenerator = ShareInviteHelper.generateInviteUrl(context).apply {
                    setBaseDeeplink(deepLinkValue)
                    setReferrerCustomerId(referrerCustomerId)
                    setChannel(SRC)
                    setCampaign(CAMPAIGN)
                    addParameters(adNetwork)
                }

                val listener = object : LinkGenerator.ResponseListener {
                    override fun onResponse(link: String?) {
                        continuation.resume(link.orEmpty())
                    }

                    override fun onResponseError(error: String?) {
                        // The error text is dropped, so callers see an empty string just as for a
                        // null link and must check for emptiness.
                        continuation.resume("")
                    }
                }

                linkGenerator.generateLink(context, listener)
            }

        }

    }

}
