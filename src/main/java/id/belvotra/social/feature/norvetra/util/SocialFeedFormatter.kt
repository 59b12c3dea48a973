/*
 * Turns feed data into display text: counts, relative post ages, and a styled reaction line shown
 * under a post. The functions keep no state. formatRelativeTime and buildReactionSummary read
 * strings and colors from the given Context. buildReactionSummary also matches the feed's reaction
 * type string against ReactionType to pick the trailing label.
 */
package id.belvotra.social.feature.norvetra.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat as ContextColorCompat
import app.util.AppUtils.Companion.createUtcDateFormat as utcDateFormat
import id.belvotra.social.R
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.social_api.domain.model.PostTitleUserModel
import app.util.AppUtils.Companion.getUtcTimeZone
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Formatting helpers for social feed items.
 */
internal object SocialFeedFormatter {

    /**
     * Formats a count (likes, comments) using dot thousand-separators.
     * Returns an empty string when [count] is 0.
     */
    fun formatCount(count: Int): String {
        // A zero count yields an empty string, so the caller shows no number. The symbols set a
        // dot grouping separator and a comma decimal separator for the empty pattern.
        if (count == 0) return ""
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = '.'
            decimalSeparator = ','
        }
        return DecimalFormat("", symbols).format(count)
    }

    /**
     * Converts a timestamp into a human-readable relative-time string.
     * Returns an empty string on error.
     */
    fun formatRelativeTime(context: Context, timeStr: String): String {
        // Any exception, including a failure to parse timeStr, makes the function return an empty
        // string.
        return try {
            val formatter = utcDateFormat()
            val date = formatter.parse(timeStr)
            val c = Calendar.getInstance(getUtcTimeZone())
            // This is the gap between now in UTC and the parsed time, then truncated to whole
            // seconds. A future time gives a negative value and lands in the first branch.
            val i = c.timeInMillis - date.time
            val res = i / 1000
            val minute = 60
            val hour = minute * 60
            val day = hour * 24
            // Each branch tests the seconds against a fixed bound and divides with integer
            // truncation. Example: 150 s gives 150 / 60 = 2 minutes, and 100000 s gives 100000 /
            // 86400 = 1 day. 600000 s falls in the week branch as 600000 / 648000.0 = 0.93,
            // rounded to 1. 3000000 s gives 3000000 / 2592000 = 1 month.
            when {
                res < minute  -> context.getString(R.string.time_seconds_singular)
                res < hour    -> "${res / minute} ${context.getString(R.string.time_mins_singular)}"
                res < 84600   -> "${res / hour} ${context.getString(R.string.time_hour_singular)}"
                res < 532800  -> "${res / day} ${context.getString(R.string.time_day_singular)}"
                res < 2520000 -> "${(res / 648000.0).roundToInt()} ${context.getString(R.string.time_week_singular)}"
                res < 31032000 -> "${res / (day * 30)} ${context.getString(R.string.time_month_singular)}"
                else          -> "${res / (day * 360)} ${context.getString(R.string.time_year_singular)}"
            }
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Builds the reaction summary [SpannedString] (first reactor's first name,
     * number of other reactors and reaction label) shown beneath a feed post.
     *
     * @param context          used to resolve string resources and colour resources
     * @param feedModel        the feed whose title reactions are being summarised
     * @param onUserClick      lambda invoked with the first reactor's [PostTitleUserModel]
     *                         when the name span is tapped
     */
    fun buildReactionSummary(
        context: Context,
        feedModel: FeedModel,
        onUserClick: (PostTitleUserModel) -> Unit,
    ): SpannedString {
        val postTitleUsers = feedModel.postTitleUsers
        val postTitleReactionCount = feedModel.postTitleReactionCount
        // Matched case-insensitively by enum name. A null or unknown type yields null, and the
        // summary then has no reaction label.
        val postTitleReactionType =
            ReactionType.values().firstOrNull {
                it.name.lowercase() == (feedModel.postTitleReactionType ?: "").lowercase()
            }

        val sb = SpannableStringBuilder()

        // The first word of the first reactor's name is made bold, title_black and clickable. An
        // empty name gives zero-length spans.
        if (postTitleUsers.isNotEmpty()) {
            val firstUser = postTitleUsers.first()
            val clickSpan = object : ClickableSpan() {
                // Overrides the default link styling so the name keeps the title color without an
                // underline. onClick fires only when the hosting TextView has a movement method
                // such as LinkMovementMethod.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextColorCompat.getColor(context, R.color.title_black)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    onUserClick(firstUser)
                }
            }

            val start = sb.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val fgColor60 = sb.length
            sb.append(firstUser.name.split(" ").first())
            sb.setSpan(
                ForegroundColorSpan(ContextColorCompat.getColor(context, R.color.title_black)),
                fgColor60,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            sb.setSpan(boldSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.setSpan(clickSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The first reactor counts as one of postTitleReactionCount, so a count of 4 appends the
        // conjunction, then "3" with the others label. This runs even when postTitleUsers is
        // empty, in which case the text begins with the conjunction.
        if (postTitleReactionCount > 1) {
            val otherReactions = postTitleReactionCount - 1
            // The conjunction is appended before start is taken, so only the number and its label
            // get bold and the title color.
            sb.append(" ${context.getString(R.string.name_conjunction)} ")
            val start = sb.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val fgColor = sb.length
            sb.append("$otherReactions ${context.getString(R.string.other_name_exists)}")
            sb.setSpan(
                ForegroundColorSpan(
                    ContextColorCompat.getColor(context, R.color.title_black)
                ),
                fgColor,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            sb.setSpan(boldSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (postTitleReactionType != null) {
            val fgGrey =
                ForegroundColorSpan(ContextColorCompat.getColor(context, R.color.grey_600))
            val start = sb.length
            // The leading space separates the grey label from the segments before it.
            sb.append(" ${context.getString(postTitleReactionType.labelResId)}")
            sb.setSpan(fgGrey, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Copies the builder into an immutable SpannedString that keeps all spans, including the
        // clickable one.
        return SpannedString(sb)
    }

    /** Reaction kinds with their label string resources. */
    enum class ReactionType(val labelResId: Int) {
        LIKE(R.string.like),
        COMMENT(R.string.comment),
    }
}
