package textstyle

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Shows [text] in [textView] with the characters from [start] to [end] (end exclusive) in bold.
 * The range is kept within the text, so a range past its end highlights up to the last character.
 */
fun highlightRange(textView: TextView, text: String, start: Int, end: Int) {
    val spannable = SpannableString(text)
    val from = start.coerceIn(0, text.length)
    val to = end.coerceIn(from, text.length)
    spannable.setSpan(StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannable
}
