/*
 * Rewrites linked URLs that match the sku link pattern by adding queryParam through withPostId.
 * Other URLs, a null or blank queryParam, and any exception during rewriting all return the url
 * unchanged.
 */
package app.linkify

import android.net.Uri
import android.text.util.Linkify
import id.belvotra.navigation.utils.linkify.CustomSchemeLinkifyParser
import java.util.regex.Matcher

class LinkifyUrlFilter(
    private val queryParam: String?
) : Linkify.TransformFilter {

    override fun transformUrl(
        matches: Matcher,
        url: String
    ): String {
        val regex = CustomSchemeLinkifyParser.skuLinkPattern.toRegex()
        if (regex.matches(url) && !queryParam.isNullOrBlank()) {
            return try {
                val uri = Uri.parse(url)
                with(CustomSchemeLinkifyParser) { uri.withPostId(queryParam) }.toString()
            } catch (e: Exception) {
                url
            }
        }
        return url
    }
}
