/*
 * Custom view that inflates a panel holding a background container, an icon and a text. Its
 * setters write through the view binding to those children, and text given to setText is parsed as
 * HTML before it is shown.
 */
package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.logging.NullCheckAndViewHelpers
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.PanelItemBinding
import id.belvotra.ui.MsTextView
import app.prefs.AppUtils

/**
 * Panel component with an icon and a text, for cashback info
 */
class CashbackInfoPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: PanelItemBinding

    init {
        // The layout is inflated without attaching and then added by hand, so the binding is made
        // from the inflated root rather than from this FrameLayout.
        val v = LayoutInflater.from(context).inflate(R.layout.xarisanv2_view_cashback_info_panel, this, false)
        addView(v)
        binding = PanelItemBinding.bind(v)
    }

    val iconView: ImageView
        get() = binding.panelImage

    val textView: MsTextView
        get() = binding.panelText

    fun setBackgroundRes(@DrawableRes drawableRes: Int) {
        binding.layoutBg.setBackgroundResource(drawableRes)
    }

    fun setIconRes(@DrawableRes imageRes: Int) {
        AppUtils.setImageFromResource(binding.panelImage, imageRes)
    }

    fun setText(text: String) {
        // Tags in text are turned into styled spans, so plain text and HTML both work here.
        binding.panelText.text = NullCheckAndViewHelpers.fromHtml(text)
    }
}
