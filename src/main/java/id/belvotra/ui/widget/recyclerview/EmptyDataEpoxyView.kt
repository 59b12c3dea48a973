/*
 * Custom empty-state view that inflates its layout into itself and exposes setters for the message
 * and the illustration. The illustration comes from either a drawable resource or an image URL,
 * and its visibility is toggled separately.
 */
package id.belvotra.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.EmptyStateImageBinding
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R

class EmptyDataEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * The layout is inflated without attaching and then added with addView, so its root becomes a
     * child of this view and the binding is built from that root.
     */
    private val binding: EmptyStateImageBinding = LayoutInflater.from(context).inflate(
        R.layout.ui_item_empty_data, this, false).run {
        addView(this)
        return@run EmptyStateImageBinding.bind(this)
    }

    fun setMessage(message: CharSequence) {
        binding.emptyStateMessage.text = message
    }

    fun setIllustration(@DrawableRes drawable: Int) {
        binding.illustration.setImageWithPlaceholder(
            AppCompatResources.getDrawable(context, drawable)
        )
    }

    fun setIllustration(url: String) {
        binding.illustration.loadImageUrl(
            imgUrl = url
        )
    }

    /**
     * Hiding uses GONE so the illustration takes no space, and a call with no argument shows it.
     */
    fun setIllustrationVisibility(isVisible: Boolean = true) {
        binding.illustration.visibility = if(isVisible) View.VISIBLE else View.GONE
    }
}
