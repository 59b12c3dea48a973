/*
 * Rejects inserted text that contains any character outside letters, digits, space, newline,
 * period, comma, slash and hyphen.
 */
package app.ui2

import android.text.InputFilter
import android.text.Spanned

class AddressInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        var result = source
        // Empty input, as in a deletion, is returned as is. Otherwise the whole source is matched,
        // and a single bad character drops the entire insertion by returning an empty string.
        if (result != "") {
            if (!result.toString().matches("[a-zA-Z0-9 \\n.,/-]+".toRegex())) {
                result = ""
            }
        }
        return result
    }
}
