/*
 * A ConstraintLayout that inflates the banner layout as its only child and exposes that child's
 * binding. The image, text and text color are kept in fields that the setup methods fill in.
 * Banner clicks are handled only on the banner image view.
 */
package id.belvotra.social.feature.norvetra.presentation.epoxy.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.BannerBinding
import id.belvotra.social.R
import id.belvotra.ui.utils.DebouncedClickListener

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BannerBinding

    var headerImage: Int? = null
    var headerText: CharSequence = ""
    var headerTextColor: Int? = null

    init {
        // Inflating with attachToRoot false returns the inflated root rather than this view, so it
        // can be added explicitly and passed to BannerBinding.bind.
        val view = LayoutInflater.from(context).inflate(R.layout.feeds_banner_layout, this, false)
        addView(view)
        binding = BannerBinding.bind(view)
    }

    fun onBannerClick(listener: OnClickListener?) = with(binding) {
        // Passing null clears any earlier click handler, so a recycled view does not keep a stale
        // listener.
        if (listener != null) {
            // banner clicks are debounced by 600 ms
            ivBannerImage.setOnClickListener(
                DebouncedClickListener(600L) {
                    listener.onClick(it)
                })
        } else {
            ivBannerImage.setOnClickListener(null)
        }
    }

    fun setupHeaderImage(imageResource: Int?) {
        headerImage = imageResource
    }

    fun setupHeaderText(text: CharSequence) {
        headerText = text
    }

    fun setupHeaderTextColor(color: Int?) {
        headerTextColor = color
    }
}
