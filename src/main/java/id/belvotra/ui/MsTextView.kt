/*
 * TextView subclass whose applyHighlight restyles part of a string with the app typeface and theme
 * text color, then replaces the view's whole text with it.
 */
package id.belvotra.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import id.belvotra.ui.widget.BelvotraTextView
import app.text.TypefaceSpan
import theme.getAppTypeface
import theme.getThemeColor

class MsTextView : BelvotraTextView {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    // Styles the text from index 10 up to n with the app typeface and text color
    fun applyHighlight(n: Int, text: String) {
        // Skipped when text has fewer than 11 characters or n is negative. Otherwise n should be
        // from 10 to text.length, as setSpan rejects other ranges. For example, text of length 20
        // with n = 15 styles characters 10 to 14.
        if (text.length - 1 < 10 || n < 0) {
            return
        }

        val alegreya = getAppTypeface(context)
        val ss = SpannableStringBuilder(text)

        ss.setSpan(TypefaceSpan(alegreya), 10, n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val titleForegroundSpan = ForegroundColorSpan(
            getThemeColor(
                R.color.app_text_color, context
            )
        )

        ss.setSpan(titleForegroundSpan, 10, n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = ss
    }

}
