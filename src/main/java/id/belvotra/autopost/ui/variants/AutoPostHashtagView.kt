/*
 * Shows hashtag strings as clickable chips in a freshly inflated chip group and reports the tapped
 * tag through onItemClickListener, which is read at click time and so can be replaced after
 * render.
 */
package id.belvotra.autopost.ui.variants

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.android.material.chip.Chip

import app.databinding.views.ChipGroupBinding

import id.belvotra.autopost.R
import id.belvotra.ui.R as UiR
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

class AutoPostHashtagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onItemClickListener: ((hashtag: String) -> Unit)? = null

    /**
     * Gives each chip an outlined action look with rounded corners, and turns off the minimum
     * touch target padding so chips keep their compact size.
     */
    private fun Chip.setActionStyle() {
        setEnsureMinTouchTargetSize(false)
        setChipStrokeWidthResource(UiR.dimen._1sdp)
        setChipStrokeColorResource(UiR.color.ui_color_outline_chip_action_state)
        setChipBackgroundColorResource(UiR.color.ui_color_bg_chip_action_state)
        setTextAppearanceResource(UiR.style.UiChipActionTextAppearance)

        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder()
                .apply { setAllCornerSizes(resources.getDimension(UiR.dimen._8sdp)) }
                .build()
    }

    fun render(data: List<String>) {
        // Clearing first makes each render replace the old chips rather than append; an empty list
        // leaves just an empty chip group.
        removeAllViews()
        val result = LayoutInflater.from(context).inflate(R.layout.autopost_view_hashtag_chip_multi_line, this, false)
        addView(result)

        val binding = ChipGroupBinding.bind(result)

        data.forEach { tag ->
            Chip(context)
                .apply {
                    setActionStyle()
                    text = tag
                    // The tag is captured per chip, so each chip reports its own text.
                    setOnClickListener(DebouncedClickListener(600L) {
                        onItemClickListener?.invoke(tag)
                    })
                    binding.chipGroup.addView(this)
                }
        }
    }
}
