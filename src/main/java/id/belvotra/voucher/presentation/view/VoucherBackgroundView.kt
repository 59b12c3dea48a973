/*
 * Draws a voucher ticket shape: a rectangle with rounded right corners and three half-circle
 * notches on the left edge, filled with a state-dependent drawable. onLayout rebuilds the shared
 * Path from the current size and padding, and onDraw clips to it, optionally strokes it, then
 * paints the background bitmap. setType swaps the Config and invalidates. Until setType is called
 * once, onDraw draws nothing.
 */
package id.belvotra.voucher.presentation.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import id.belvotra.ui.R
import id.belvotra.voucher.R as VoucherR
import kotlin.jvm.JvmOverloads

class VoucherBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * Each subtype is a singleton holding one Config, and Config fields are var, so changing them
     * affects every view using that type.
     */
    sealed class BackgroundType(val config: Config) {

        /**
         * backgroundRes is a colour value here rather than a drawable id; if resolving it throws
         * NotFoundException in onDraw, only the stroke is drawn.
         */
        object BlankType : BackgroundType(
            Config(
                backgroundRes = Color.TRANSPARENT,
                isHaveBorderStroke = true,
            ),
        )

        object ValidType : BackgroundType(
            Config(
                backgroundRes = VoucherR.drawable.voucher_bg_valid,
                isHaveBorderStroke = false,
            ),
        )

        object InvalidType : BackgroundType(
            Config(
                backgroundRes = VoucherR.drawable.voucher_bg_invalid,
                isHaveBorderStroke = false,
            ),
        )
    }

    data class Config(
        var isHaveBorderStroke: Boolean,
        var backgroundRes: Int,
    )

    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.tale_base)
        /**
         * The stroke is centred on the path and the canvas is clipped to the same path, so only
         * the inner half of this width is visible.
         */
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen._4sdp).toFloat()
        style = Paint.Style.STROKE
    }
    private val path = Path()
    private val notchRect = RectF()
    private val cornerRect = RectF()

    /**
     * Stays null until setType runs; onDraw returns early while it is null.
     */
    private var config: Config? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val nonNullConfig = config ?: return
        // Clipping first makes both the stroke and the bitmap take the ticket outline, so the
        // corners and notches stay transparent.
        canvas.clipPath(path)

        // The stroke is always drawn; alpha 0 makes it invisible when the config has no border.
        paint.alpha = if (nonNullConfig.isHaveBorderStroke) 255 else 0
        canvas.drawPath(path, paint)

        // The drawable is rasterised to a fresh full-size bitmap on every draw and painted after
        // the stroke, so opaque pixels cover it.
        val background = try {
            AppCompatResources.getDrawable(context, nonNullConfig.backgroundRes)
                ?.toBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (_: Resources.NotFoundException) {
            null
        }
        background?.run {
            canvas.drawBitmap(this, 0f, 0f, null)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Left, top and right respect padding, but the bottom edge uses the full height.
        val start = paddingLeft.toFloat()
        val top2 = paddingTop.toFloat()
        val end = width.toFloat() - paddingRight
        val bottom2 = height.toFloat()

        path.apply {
            reset()
            moveTo(start, top2)
            lineTo(end - cornerRadius, top2)

            // Each corner arc fits a box twice the radius, e.g. an 8 px radius gives a 16 px box
            // at the top-right and bottom-right.
            val square = cornerRadius * 2
            cornerRect.set(end - square, top2, end, square + top2)
            arcTo(cornerRect, 270f, 90f, false)

            cornerRect.set(end - square, bottom2 - square, end, bottom2)
            arcTo(cornerRect, 0f, 90f, false)

            lineTo(end - cornerRadius, bottom2)
            lineTo(start, bottom2)
            lineTo(start, top2)

            // Three half-circle notches cut into the left edge
            val notchTopPercentage = 0.192f
            val notchHeightPercentage = 0.153f
            val notchTop = height * notchTopPercentage
            val notchRadius = (height * notchHeightPercentage) / 2
            val notchGapHeight = height * 0.076f
            val notchBottom = notchTop + notchRadius * 2
            repeat(3) {
                notchRect.set(
                    paddingLeft - notchRadius,
                    notchTop + (notchRadius * 2f + notchGapHeight) * it,
                    paddingLeft + notchRadius,
                    notchBottom + (notchRadius * 2f + notchGapHeight) * it,
                )
                // Each arc is centred on paddingLeft, starting at the bottom of its circle and
                // sweeping through the rightmost point to the top.
                arcTo(notchRect, 90f, -180f, false)
            }

            close()
        }
    }

    /**
     * Spec sizes are used as given whatever the mode, so wrap_content takes all the space the
     * parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Only config changes here; the path depends on size alone, so a redraw is enough.
     */
    fun setType(type: BackgroundType) {
        config = type.config
        invalidate()
    }
}
