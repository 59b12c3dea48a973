/*
 * A centered tooltip text with white text, the bg_tooltip background and 8 dp of bottom padding.
 * It applies the MsTextBody3SemiBold appearance only when no default style attribute is supplied.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.core.widget.TextViewCompat
import app.prefs.AppUtils.Companion.dpToPx as dpToPixel
import id.belvotra.ui.R

class BelvotraToolTip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BelvotraTextView(context, attrs, defStyleAttr) {

    init {
        if (defStyleAttr == 0) TextViewCompat.setTextAppearance(this, R.style.MsTextBody3SemiBold)
        // This runs after the text appearance, so the white text color overrides any color set by
        // that style.
        setupAttributes(context)
    }

    private fun setupAttributes(context: Context) {
        gravity = Gravity.CENTER
        setTextColor(ContextColorCompat.getColor(context, R.color.white_base))
        setPadding(0, 0, 0, dpToPixel(8))
        setBackgroundResource(R.drawable.bg_tooltip)
    }
}
