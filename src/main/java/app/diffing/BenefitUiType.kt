package app.diffing

import android.net.Uri

/**
 * Reads the page address that an in-app web view deep link (/app/webview) carries.
 */
class BenefitUiType {

    /** The link's "url" query parameter, or null when it has none. */
    fun extractUrl(deeplink: String): String? =
        Uri.parse(deeplink).getQueryParameter("url")?.takeIf { it.isNotBlank() }
}
