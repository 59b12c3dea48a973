/*
 * Measurement and drawing share one centre line, halfway between the paint's ascent and descent,
 * so the drawable sits on it in both passes.
 */
package loading

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws [drawable], at the bounds it was given, in place of the text it spans, centred on the
 * line.
 */
class DrawableSpan(private val drawable: Drawable) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val textMetrics = paint.fontMetricsInt
            // For example, ascent -20 and descent 6 give a centre of -7. A 40-pixel-tall drawable
            // then gives an ascent of min(-20, -27) = -27 and a descent of max(6, 13) = 13.
            val center = (textMetrics.descent + textMetrics.ascent) / 2
            fm.ascent = minOf(textMetrics.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(textMetrics.descent, center + bounds.height() / 2)
            // Setting top and bottom to the widened values makes the line tall enough for the
            // drawable.
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width comes from the bounds, so bounds must be set before layout; empty bounds give
        // a zero-width span.
        return bounds.width()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        val textMetrics = paint.fontMetricsInt
        // y is the baseline, so adding the metric midpoint gives the same centre that getSize
        // used.
        val center = y + (textMetrics.descent + textMetrics.ascent) / 2
        canvas.translate(x, (center - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
