/*
 * Spannable string whose whole text, from index 0 to its length, carries a single TypefaceSizeSpan
 * built from the given typeface and size.
 */
package app.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned

internal class TypefaceSizeText(typeface: Typeface?, source: String, size: Float?) : SpannableString(source) {
    init {
        setSpan(
            TypefaceSizeSpan(
                typeface,
                size
            ),
            0, source.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
