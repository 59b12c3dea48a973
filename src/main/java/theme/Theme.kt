package theme

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.font.TypefaceManager

/**
 * The app's text typeface: the regular face (font value 0) of the TypefaceManager.
 */
fun getAppTypeface(context: Context): Typeface? =
    TypefaceManager.init(context)?.getTypeface(0, context)

@JvmName("appTypeface")
fun Context.getAppTypeface(): Typeface? = getAppTypeface(this)

/** The colour a colour resource holds in the context's theme. */
fun getThemeColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

fun setThemeTextColor(context: Context, textView: TextView, colorRes: Int) {
    textView.setTextColor(getThemeColor(colorRes, context))
}
