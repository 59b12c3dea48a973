/*
 * Custom ConstraintLayout that inflates a banner layout into itself and exposes its title, value,
 * description, new label, progress icon and background image. XML attributes set the texts, the
 * label visibility and the background at construction. The setters let callers change these later,
 * hiding the value when it is blank and the progress icon when it is null.
 */
package id.belvotra.pribetix.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.TrxBannerBinding
import app.prefs.setImageFromResource
import id.belvotra.pribetix.R
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.MsTextView

class TrxBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching, then added through addView. It is declared before init because
     * init reads the views through binding.
     */
    private val binding = TrxBannerBinding.bind(
        LayoutInflater
            .from(context)
            .inflate(R.layout.leader_trx_banner_view, this, false)
            .also(::addView)
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TrxBannerView, defStyleAttr, 0).apply {
            setTitle(getString(R.styleable.TrxBannerView_bannerTitle).orEmpty())
            setValue(getString(R.styleable.TrxBannerView_bannerValue).orEmpty())
            setDescription(getString(R.styleable.TrxBannerView_bannerDescription).orEmpty())
            // The new label shows unless the attribute sets it to false.
            newTextView.isVisible =
                getBoolean(R.styleable.TrxBannerView_bannerNewLabelVisible, true)
            // Falls back to R.color.tale_base when no background attribute is given.
            setBannerImageBgDrawable(
                getResourceId(R.styleable.TrxBannerView_bannerBackground, R.color.tale_base)
            )
        }.recycle()
    }

    val backgroundView: AppCompatImageView
        get() = binding.ivBannerImageBg

    val descTextView: MsTextView
        get() = binding.tvDescription

    val newTextView: MsTextView
        get() = binding.tvNew

    val progressIcon: AppCompatImageView
        get() = binding.ivProgress

    val titleTextView: MsTextView
        get() = binding.tvTitle

    val valueTextView: MsTextView
        get() = binding.tvValue

    fun setBannerImageBgDrawable(image: Int?) {
        image?.let { backgroundView.setImageFromResource(it) }
    }

    fun setBannerImageBgUrl(imageUrl: String) {
        backgroundView.loadImageUrl(imageUrl, R.color.tale_base, R.color.tale_base)
    }

    fun setDescription(text: String) {
        descTextView.text = text
    }

    /**
     * Passing null hides the icon but leaves its previous image in place.
     */
    fun setProgressIcon(icon: Int?) {
        progressIcon.apply {
            isVisible = icon != null
            icon?.let { setImageFromResource(it) }
        }
    }

    fun setTitle(text: String) {
        titleTextView.text = text
    }

    fun setValue(text: String) {
        valueTextView.apply {
            // Blank text, including the empty default from XML, hides the value view.
            isVisible = text.isNotBlank()
            this.text = text
        }
    }
}
