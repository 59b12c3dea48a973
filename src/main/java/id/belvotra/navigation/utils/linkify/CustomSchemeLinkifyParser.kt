/*
 * Turns custom-scheme URLs, and related web and short-link URLs, in text views into clickable
 * spans. Each linkify routine first adds spans for its patterns, then registers a tap handler with
 * ComponentProvider. That handler asks DeepLinkHandler's helper to resolve the tapped URL and
 * opens the result as an ACTION_VIEW intent. While no helper is set, the handler does nothing.
 */
package id.belvotra.navigation.utils.linkify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import android.widget.TextView
import app.common.ComponentProvider
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.helpers.MsaDeepLinkHelperImpl
import id.belvotra.ui.widget.ReadMoreTextView
import java.util.regex.Pattern
import android.text.method.LinkMovementMethod
import androidx.core.text.util.LinkifyCompat
import app.linkify.LinkifyUrlFilter

object CustomSchemeLinkifyParser {

    /**
     * Matches sku links: one segment of word characters or hyphens, then optional key=value pairs,
     * each introduced by ?, & or |.
     */
    @JvmField
    val skuLinkPattern: Pattern = Pattern.compile("mapan://(sku)/[\\w_-]+([?|&][\\w_-]+=[\\w_-]+)*")

    /**
     * Returns a URI with post_id once, last; e.g. ?a=1&post_id=5&b=2 with postId 9 gives
     * ?a=1&b=2&post_id=9.
     */
    @JvmStatic
    fun Uri.withPostId(postId: String): Uri {
        val builder = buildUpon()
        // Without clearing, re-appended parameters would duplicate the originals still in the
        // builder.
        builder.clearQuery()

        // Re-appending each query parameter to builder.
        queryParameterNames.forEach {
            // Each name is visited once and getQueryParameter yields its first value, so ?a=1&a=2
            // comes back as ?a=1.
            if (it != "post_id")
                builder.appendQueryParameter(it, getQueryParameter(it))
        }

        builder.appendQueryParameter("post_id", postId)

        return builder.build()
    }

    /**
     * Adds the standard link types, then custom-scheme links passed through filter, then the
     * shared tap handling.
     */
    @JvmStatic
    @JvmOverloads
    fun linkifyCustomSchemeTextView(
        textView: TextView,
        filter: Linkify.TransformFilter? = null
    ) {
        // The path must end on a character other than a period, comma or colon, so punctuation
        // that follows a link stays out of its span.
        val schemePattern: Pattern = Pattern.compile("mapan://([\\w_-]+(?:(?:\\.[\\w_-]+)?))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?")

        // Add all default link types (web, email, phone, map).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and later, the TextView overload converts the text and sets the movement method
            // itself.
            Linkify.addLinks(textView, Linkify.ALL)
        } else {
            // Below P, existing Spannable text gets spans in place; plain text is copied and
            // written back only if a link was found.
            if (textView.text is Spannable) {
                // Handle if Spannable
                if (LinkifyCompat.addLinks(textView.text as Spannable, Linkify.ALL)) {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // Handle if Nonspannable
                val spannable = SpannableString.valueOf(textView.text)
                // Add links
                if (LinkifyCompat.addLinks(spannable, Linkify.ALL)) {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.text = spannable
                }
            }
        }

        // Adds custom-scheme spans on top of the default ones; with a null filter, the matched
        // text is used as the URL.
        LinkifyCompat.addLinks(textView, schemePattern, null, null, filter)
        // Apply the custom spans. Untuk handling di dalem textview
        ComponentProvider.setupLinkClicks(textView, { url: String ->
            val context = textView.context
            DeepLinkHandler.deepLinkHelper?.apply {
                this as MsaDeepLinkHelperImpl
                // With dynamic-link handling off, the resolved link arrives in onDeeplink and is
                // opened here.
                this.resolveDynamicLink(context, url, onDeeplink = { deeplink ->
                    try {
                        val context = textView.context
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a
                        // context that is not an activity.
                        if (context !is Activity) {
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // If no app handles the URI, this throws ActivityNotFoundException, which
                        // the catch below ignores.
                        context.startActivity(intent)
                    } catch (exception: Exception) {
                        // The link could not be opened; nothing else to do.
                    }
                }, handleDynamicLink = false)
            }
        })
    }

    /**
     * Links only custom-scheme, subdomain web and short-link URLs, not the standard types; taps
     * follow the same resolve-and-open path.
     */
    @JvmStatic
    fun ReadMoreTextView.linkifyBelvotraRelatedLink() {
        // Custom scheme
        val schemePattern: Pattern = Pattern.compile("(mapan):\\/\\/([\\w_-]+(?:(?:\\.[\\w_-]+)?))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])?")

        // Website prefixes: https, ftp
        val websitePrefixPattern: Pattern =
            Pattern.compile("((https?|ftp):\\/\\/)?[.a-z\\-]+\\.mapan\\.id\\/([\\w_-]+(?:(?:\\.[\\w_-]+)?))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])?")

        // onelink.me links
        val androidDDDomainPrefix: Pattern = Pattern.compile("((https?):\\/\\/)?mapan2\\.onelink\\.me\\/([\\w_-]+(?:(?:\\.[\\w_-]+)?))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])?")
        // page.link links, with an optional nonprod host
        val dlDomainPrefix: Pattern = Pattern.compile("((https?|http):\\/\\/)mapan(nonprod)?\\.page\\.link\\/([\\w_-]+(?:(?:\\.[\\w_-]+)?))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])?")

        // Add link to `TextView` with `null` filter.
        // By adding this link we can a see short-underlined and clickable link.
        LinkifyCompat.addLinks(this, schemePattern, null, null, null)
        // The protocol is optional; the subdomain may use only lowercase letters, dots or hyphens.
        LinkifyCompat.addLinks(this, websitePrefixPattern, null, null, null)
        LinkifyCompat.addLinks(this, androidDDDomainPrefix, null, null, null)
        // Unlike the other patterns, this one requires an http or https prefix.
        LinkifyCompat.addLinks(this, dlDomainPrefix, null, null, null)

        // Apply the custom spans. Untuk handling di dalem textview
        ComponentProvider.setupLinkClicks(this, { url: String ->
            val context = this.context
            DeepLinkHandler.deepLinkHelper?.apply {
                this as MsaDeepLinkHelperImpl
                this.resolveDynamicLink(context, url, onDeeplink = { deeplink ->
                    try {
                        val context = this@linkifyBelvotraRelatedLink.context
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                        if (context !is Activity) {
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    } catch (exception: Exception) {
                        // The link could not be opened; nothing else to do.
                    }
                }, handleDynamicLink = false)
            }
        })
    }

    @JvmStatic
    fun TextView.linkifyCustomSchemeFiltered(queryParam: String?) {
        // Each custom-scheme match passes through a LinkifyUrlFilter built from queryParam.
        linkifyCustomSchemeTextView(this, LinkifyUrlFilter(queryParam))
    }

    @JvmStatic
    fun TextView.linkifyCustomSchemeDefault() {
        linkifyCustomSchemeTextView(this)
    }
}
