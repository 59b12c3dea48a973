/*
 * Radio-style row for picking a type. setData fills the title, subtitle and icon and stores the
 * listener, and a tap on the clickable area reports the stored type only while the radio is
 * unchecked. The row never checks itself, so the listener's owner must call setChecked to move the
 * selection.
 */
package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.RadioOptionItemBinding
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel

class GarveroTypeChooserItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var listener: OnTypeSelectedListener? = null

    var selectedType: GarveroTypeUiModel? = null

    val binding: RadioOptionItemBinding

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.xarisanv2_item_garvero_type_chooser, this, false)
        addView(v)
        binding = RadioOptionItemBinding.bind(v)

        binding.clickableView.setOnClickListener {
            if (!binding.radioButton.isChecked) {
                // Throws IllegalArgumentException if the row is tapped before setData has stored a
                // type.
                listener?.onTypeSelected(requireNotNull(selectedType))
            }
        }
    }

    /** Shows [type] (title, subtitle, icon) and tells [listener] when it is picked. */
    fun setData(type: GarveroTypeUiModel, listener: OnTypeSelectedListener?) {
        selectedType = type
        this.listener = listener
        binding.titleTextView.text = type.title
        binding.descTextView.text = type.subtitle
        // A blank icon skips loading, so a row reused with new data keeps its previous image.
        if (type.icon.isNotBlank()) {
            Glide.with(binding.iconImage).load(type.icon).into(binding.iconImage)
        }
    }

    fun setChecked(checked: Boolean) {
        binding.radioButton.isChecked = checked
    }

    fun interface OnTypeSelectedListener {
        fun onTypeSelected(type: GarveroTypeUiModel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
