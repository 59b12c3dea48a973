/*
 * Text view that styles itself by status. setText compares the incoming text with six status
 * strings and, on a match, applies a rounded colored background, a left icon and a text color
 * before showing the text. The first match saves the view's original colors, background and
 * compound drawables, and any later unmatched or null text restores them. Each styling step is
 * wrapped so that a missing resource is reported to Crashlytics through recordCrash instead of
 * stopping the rest.
 */
package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.ui.widget.BelvotraTextView
import app.garvero.status.GarveroStatusResource
import app.prefs.AppUtils

class GarveroStatusTextView : BelvotraTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    // Styling in place before the first recognized status, restored for unrecognized text
    private var defaultsSaved = false
    private var defaultTextColors: ColorStateList? = null
    private var defaultBackground: Drawable? = null
    private var defaultDrawables: Array<Drawable?>? = null
    private var defaultDrawablePadding = 0

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // Matching uses equality with each resolved string, so the text has to equal one of them
        // exactly to get a status style.
        val resource = when (text) {
            context.getString(R.string.xarisanv2_garvero_active) -> GarveroStatusResource(
                R.drawable.ic_checklist_circle,
                com.ixtefen.ruma.R.color.xarisanv2_text_garvero_active,
                com.ixtefen.ruma.R.color.xarisanv2_bg_garvero_active,
                null
            )
            context.getString(R.string.xarisanv2_garvero_finished) -> GarveroStatusResource(
                R.drawable.ic_flag_finish,
                com.ixtefen.ruma.R.color.xarisanv2_text_garvero_finished,
                com.ixtefen.ruma.R.color.xarisanv2_bg_garvero_finished,
                null
            )
            context.getString(R.string.xarisanv2_garvero_cancelled) -> GarveroStatusResource(
                R.drawable.ic_cross_circle,
                com.ixtefen.ruma.R.color.xarisanv2_text_garvero_cancelled,
                com.ixtefen.ruma.R.color.xarisanv2_bg_garvero_cancelled,
                null
            )
            // The failed status is the only one that passes a fourth color, so only it gets an
            // outlined badge with a white fill.
            context.getString(R.string.xarisanv2_group_status_failed) -> GarveroStatusResource(
                R.drawable.ic_cross_circle,
                com.ixtefen.ruma.R.color.red_shades_1,
                com.ixtefen.ruma.R.color.white_base,
                com.ixtefen.ruma.R.color.red_shades_1
            )
            context.getString(R.string.xarisanv2_group_status_initial) -> GarveroStatusResource(
                R.drawable.ic_clock_pending,
                com.ixtefen.ruma.R.color.brown_base,
                com.ixtefen.ruma.R.color.yellow_tints_2,
                null
            )
            context.getString(R.string.draft) -> GarveroStatusResource(
                R.drawable.ic_draft,
                com.ixtefen.ruma.R.color.light_text,
                com.ixtefen.ruma.R.color.gray_light_1,
                null
            )
            // Unrecognized status keeps the default styling
            else -> null
        }

        // Resource lookups may fail; record the failure and go on with the next step
        if (text != null && resource != null) {
            // The defaults are saved once, before any status styling is applied. Saving them later
            // would record a status look as the default, and restoring would never return to the
            // original.
            if (!defaultsSaved) {
                defaultTextColors = textColors
                defaultBackground = background
                defaultDrawables = compoundDrawables
                defaultDrawablePadding = compoundDrawablePadding
                defaultsSaved = true
            }
            try {
                setRoundedBackground(resource)
            } catch (e: Resources.NotFoundException) {
                recordCrash("CRASH_ROUNDED_BACKGROUND", e)
            }

            try {
                setLeftDrawable(resource)
            } catch (e: Resources.NotFoundException) {
                recordCrash("CRASH_LEFT_DRAWABLE", e)
            }

            try {
                setTextColor(ContextCompat.getColor(context, resource.textColor))
            } catch (e: Resources.NotFoundException) {
                recordCrash("CRASH_TEXT_COLOR", e)
            }

            try {
                super.setText(text, type)
            } catch (e: Resources.NotFoundException) {
                recordCrash("CRASH_SET_TEXT", e)
            }
        } else {
            // The styling from before the first recognized status is restored here.
            if (defaultsSaved) {
                ViewCompat.setBackground(this, defaultBackground)
                defaultTextColors?.let { setTextColor(it) }
                val drawables = defaultDrawables
                // compoundDrawables lists the left, top, right and bottom drawables in that order.
                // getOrNull keeps a missing array from throwing.
                setCompoundDrawables(drawables?.getOrNull(0), drawables?.getOrNull(1),
                    drawables?.getOrNull(2), drawables?.getOrNull(3))
                compoundDrawablePadding = defaultDrawablePadding
            }
            super.setText(text, type)
        }
    }

    private fun setRoundedBackground(resource: GarveroStatusResource) {
        // Builds a pill shape: every corner gets the size that AppUtils.dpToPx(12) returns, filled
        // with the status background color.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCornerSizes(AppUtils.dpToPx(12).toFloat())
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        shapeDrawable.fillColor = ContextCompat.getColorStateList(context, resource.bgColor)
        val strokeColor = resource.strokeColor
        // This value is null for every status except failed. The 2f stroke width is in pixels and
        // is not converted the way the corner size is.
        if (strokeColor != null) {
            shapeDrawable.strokeColor = ContextCompat.getColorStateList(context, strokeColor.toInt())
            shapeDrawable.strokeWidth = 2f
        }

        // The shape becomes the whole view background and replaces any earlier one. The saved
        // default is what brings the original back.
        ViewCompat.setBackground(this, shapeDrawable)
    }

    private fun setLeftDrawable(resource: GarveroStatusResource) {
        val statusWrapper = ContextCompat.getDrawable(context, resource.leftDrawable)
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws at the given bounds. Here they form a square of dpToPx(19) per side.
        statusWrapper?.bounds = Rect(0, 0,
            AppUtils.dpToPx(19), AppUtils.dpToPx(19))

        setCompoundDrawables(statusWrapper, null, null, null)
        // Sets the gap between the icon and the text. The restore branch puts the saved padding
        // back.
        compoundDrawablePadding = AppUtils.dpToPx(3)
    }

    companion object {
        @JvmStatic
        fun recordCrash(key: String, exception: Resources.NotFoundException) {
            // A null message becomes an empty string so that setCustomKey always gets a value. The
            // key is set before recordException so it goes with that report.
            val errorMessage = exception.message.orEmpty()
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey(key, errorMessage)
                recordException(exception)
            }
        }
    }
}
