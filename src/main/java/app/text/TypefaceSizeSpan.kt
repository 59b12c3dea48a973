/*
 * Span that sets a typeface on the paint, and a text size when one is given.
 */
package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class TypefaceSizeSpan(typeface: Typeface?, textSize: Float?) : MetricAffectingSpan() {
    private val typeface: Typeface?
    private val textSize: Float?
    private val weight: Int? = null

    fun applyStyle(paint: TextPaint) {
        if (weight != null) {
            paint.typeface = Typeface.create(typeface, weight)
        } else {
            paint.typeface = typeface
        }
        // A null size leaves the paint's current size untouched.
        if (textSize != null) {
            paint.textSize = textSize
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds)
    }

    /**
     * Applying the same style while measuring keeps layout widths consistent with the drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint)
    }

    init {
        this.typeface = typeface
        this.textSize = textSize
    }
}
