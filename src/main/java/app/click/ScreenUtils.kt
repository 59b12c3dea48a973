/*
 * Groups screen and view helpers. They convert dp to pixels and measure screen or usable window
 * size, with a separate path before and from API 30. They build a filled rounded-rectangle
 * drawable and toggle a text field's error text and end icon. They hold no state, so each call
 * stands alone.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.fragment.app.FragmentActivity
import id.belvotra.ui.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object ScreenUtils {

    fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px. It uses the system resources' density rather than a context's.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context):Int{
        val displayMetrics = DisplayMetrics()
       val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowService.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun createRoundRectDrawable(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float,
        solidColor: Int
    ): ShapeDrawable {
        val drawable = ShapeDrawable()
        drawable.shape
        // RoundRectShape takes eight radii as x/y pairs clockwise from top-left, so each corner
        // value is repeated and bottomRight precedes bottomLeft. With null inset and inner radii,
        // the shape is solid, not hollow.
        drawable.shape = RoundRectShape(
            floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            ), null, null
        )
        // The paint color is the fill; the default paint style fills the shape.
        drawable.paint.color = solidColor
        return drawable
    }

    /**
     * Gets the usable screen height by subtracting the status and navigation bar heights.
     *
     * @param activity The activity context.
     * @return The usable screen height in pixels.
     */
    fun getUsableScreenHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            // From API 30, subtracts the top and bottom system-bar insets from the window bounds,
            // counting the bars even while they are hidden. Example: bounds 2400, status bar 80,
            // navigation bar 120 gives 2200.
            return windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Before API 30 no inset is subtracted; the height comes straight from the display
            // metrics.
            return displayMetrics.heightPixels
        }
    }

    fun getUsableScreenWidth(activity: FragmentActivity) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            // Same approach horizontally: left and right insets cover navigation bars placed at a
            // side, as in landscape.
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            DisplayMetrics().let {
                activity.windowManager.defaultDisplay.getMetrics(it)
                it.widthPixels
            }
        }

    fun setFieldValidity(
        inputLayout: TextInputLayout,
        editText: TextInputEditText,
        isValid: Boolean,
        errorMsg: String
    ) {
        if (isValid) {
            inputLayout.error = errorMsg
            editText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.caution_circle_outline, 0
            )
        } else {
            inputLayout.error = null
            editText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_check_fill_green, 0
            )
        }

    }
}
