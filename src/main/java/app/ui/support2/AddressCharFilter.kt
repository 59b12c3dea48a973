/*
 * Keeps an inserted chunk only if every character is a letter, digit, space, newline, period,
 * comma, slash or hyphen.
 */
package app.ui.support2

import android.text.InputFilter
import android.text.Spanned

class AddressCharFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        var keep: CharSequence? = source
        // Empty source, as on deletion, passes through unchanged.
        if (source != "") {
            if (!(source.toString() matches Regex("[a-zA-Z0-9 \\n.,/-]+"))) {
                keep = ""
            }
        }
        return keep
    }
}
