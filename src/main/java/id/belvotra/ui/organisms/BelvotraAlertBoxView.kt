/*
 * Inflates the alert-box layout into this ConstraintLayout and binds its child views. It then
 * styles the container with a red translucent rounded background and equal padding on every side.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.CautionBinding
import id.belvotra.ui.R

class BelvotraAlertBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val views: CautionBinding

    fun getViews(): CautionBinding {
        return views
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_view_belvotra_alert_box, this)
        // Binding has to follow the inflate call, because it looks up the child views that
        // inflation has just attached to this layout.
        views = CautionBinding.bind(this)
        setBackgroundResource(R.drawable.bg_red_transparent_rounded)
        val padding = resources.getDimension(R.dimen._8sdp).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
