/*
 * Shows an empty-state message. On construction it inflates the empty-mission layout into itself
 * and lays its children out vertically and centered, with horizontal padding. It then fills the
 * title and description from the view's XML attributes.
 */
package id.belvotra.xmission.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixtefen.ruma.xmission.R
import app.mission.binding.TitleDescBinding
import id.belvotra.xmission.R as XmissionR

class EmptyMissionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.xmission_empty_mission, this, true)
        val binding = TitleDescBinding.bind(view)

        // getDimension returns pixels as a float, truncated here; top and bottom padding stay
        // zero.
        val padding = resources.getDimension(com.ixtefen.ruma.R.dimen._28sdp).toInt()
        setPadding(padding, 0, padding, 0)
        setOrientation(VERTICAL)
        gravity = Gravity.CENTER
        
        // Both default style arguments are 0, so the defStyleAttr passed to the constructor does
        // not affect these values.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            XmissionR.styleable.EmptyMissionView,
            0,
            0
        )
        try {
            val title = attributes.getString(1)
            binding.title.setText(title)

            val description = attributes.getString(0)
            binding.description.setText(description)
        } finally {
            // Recycled in finally so the TypedArray is released even if setting the text throws.
            attributes.recycle()
        }
    }
}
