/*
 * Shows text upper-cased in a view without changing the stored text. Plain text gets the
 * Locale.ROOT result. Spanned text has its spans copied at the same offsets, which needs a result
 * of equal length.
 */
package uppercase

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View
import java.util.Locale

class UppercaseTransformationMethod : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
        if (source == null) {
            return null
        }

        val newSource = source.toString().uppercase(Locale.ROOT)

        return if (source is Spanned) {
            val sp = SpannableString(
                if (newSource.length == source.length) newSource else sameLengthUppercase(source)
            )
            TextUtils.copySpansFrom(
                /* source = */
                source as Spanned?, /* start = */
                0, /* end = */
                source.length, /* type = */
                null, /* dest = */
                sp, /* destoff = */
                0
            )

            sp
        } else {
            newSource
        }
    }

    private fun sameLengthUppercase(text: CharSequence): String {
        val chars = CharArray(text.length) { text[it].uppercaseChar() }
        return String(chars)
    }

    /**
     * The transformation does not depend on focus, so nothing is redone here.
     */
    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // no op
    }
}
