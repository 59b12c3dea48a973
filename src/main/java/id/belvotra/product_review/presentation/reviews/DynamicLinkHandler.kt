/*
 * Hands a URL to the global deep-link helper for dynamic-link resolution, and supplies a browser
 * opener as the handler it is given.
 */
package id.belvotra.product_review.presentation.reviews

import android.content.Context
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl

class DynamicLinkHandler(private val context: Context) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val handler = OpenBrowserHandler(context)

        (DeepLinkHandler.deepLinkHelper as? MsaDeepLinkHelperImpl)?.resolveDynamicLink(context, url, handler, false)

    }
}
