/*
 * Accepts an insertion only if all of it is ASCII letters or spaces.
 */
package inputfilter

import android.text.InputFilter
import android.text.Spanned

class TextOnlyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var source = source
        // Empty text, as in deletions, passes; a paste like "ab1" is rejected whole, not trimmed
        // to "ab".
        source = if (source == "") source else (if (source.toString()
                .matches(Regex("[a-zA-Z ]+".toString()))
        ) source else "")
        return source
    }
}
