/*
 * Stateless helpers that set up the shared TypefaceManager and give a TextView a typeface with
 * anti-aliased, subpixel text rendering.
 */
package app.font

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

object TextViewStyler {
    /** Makes sure the shared TypefaceManager exists. */
    fun init(context: Context) {
        TypefaceManager.init(context)
    }

    fun applyTypeface(target: TextView, typeface: Typeface?) {
        // OR adds the two flags while keeping the view's existing paint flags.
        target.paintFlags = target.paintFlags or Paint.SUBPIXEL_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        target.typeface = typeface
    }
}
