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
        val regex = CustomSchemeLinkifyParser.PATTERN_INTERNAL_DEEPLINK_SKU_WITH_QUERY_PARAM.toRegex()
        // Only matching deep links with a non-blank queryParam are rewritten; any exception while
        // parsing or rewriting returns the URL unchanged.
        if (regex.matches(url) && !queryParam.isNullOrBlank()) {
            return try {
                val uri = Uri.parse(url)
                CustomSchemeLinkifyParser.withPostId(uri, queryParam).toString()
            } catch (e: Exception) {
                url
            }
        }
        return url
    }
}
