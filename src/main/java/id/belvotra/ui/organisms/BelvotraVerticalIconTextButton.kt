/*
 * A clickable vertical layout holding an icon and a text, whose icon is loaded through Glide from
 * either a drawable resource or a URL.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.Glide

import id.belvotra.ui.R

import app.binding6.IconTextBinding

class BelvotraVerticalIconTextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflating with this as parent attaches the views directly, so the binding is bound to this.
     */
    private val binding: IconTextBinding = run {
        LayoutInflater.from(context)
            .inflate(R.layout.component_vertical_icon_text_button, this)
        IconTextBinding.bind(this)
    }

    /**
     * Background, clickability and vertical orientation are set in code, not read from attrs.
     */
    init {
        setBackgroundResource(R.drawable.button_outline_white_bg_selector)
        isClickable = true
        isFocusable = true
        orientation = VERTICAL
    }

    fun setIcon(@DrawableRes resId: Int) {
        Glide
            .with(binding.root)
            .load(resId)
            .into(binding.icon)
    }

    fun setIcon(url: String) {
        Glide
            .with(binding.root)
            .load(url)
            .into(binding.icon)
    }

    fun setText(text: String) {
        binding.text.setText(text)
    }
}
