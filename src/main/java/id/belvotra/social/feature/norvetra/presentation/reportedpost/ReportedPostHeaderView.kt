/*
 * Custom ConstraintLayout that inflates the report_post_header layout into itself on construction
 * and binds it.
 */
package id.belvotra.social.feature.norvetra.presentation.reportedpost

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ReportPostHeaderBinding
import id.belvotra.social.R

class ReportedPostHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attachToRoot false returns the inflated view itself, which is added
        // explicitly so the same view can be passed to bind.
        val itemView = LayoutInflater.from(context).inflate(R.layout.report_post_header, this, false)
        addView(itemView)
        ReportPostHeaderBinding.bind(itemView)
    }
}
