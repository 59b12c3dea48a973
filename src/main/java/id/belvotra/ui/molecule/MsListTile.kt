/*
 * Shows a list row with a title, an optional subtitle and optional leading and trailing icons, set
 * from XML attributes during inflation or through setters. Icons use -1 to mean "none", and
 * setIconOrHide hides the icon view for it. A blank subtitle collapses its view, while the title
 * view always stays visible.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import id.belvotra.ui.R

import app.prefs.setImageFromResource

import app.binding6.TitleSubtitleBinding

class MsListTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TitleSubtitleBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_view_list_tile, this, false)
        addView(view)
        binding = TitleSubtitleBinding.bind(view)

        // This TypedArray is recycled at the end of init, after the last read.
        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.MsListTile, defStyleAttr, 0)

        // Set Title
        val title = styledAttr.getString(R.styleable.MsListTile_title) ?: ""
        setTitle(title)

        // Set Subtitle
        val subtitle = styledAttr.getString(R.styleable.MsListTile_subtitle) ?: ""
        setSubtitle(subtitle)

        // getResourceId returns the default -1 when the attribute is absent, so a tile with no
        // icon attribute hides that icon.
        setIconOrHide(
            binding.leadingIcon,
            styledAttr.getResourceId(R.styleable.MsListTile_leadingIcon, -1),
        )
        setIconOrHide(
            binding.trailingIcon,
            styledAttr.getResourceId(R.styleable.MsListTile_trailingIcon, -1),
        )
        styledAttr.recycle()
    }

    fun setTitle(string: String) {
        binding.title.text = string
    }
    fun setSubtitle(string: String) {
        binding.subtitle.text = string
        binding.subtitle.isVisible = string.isNotBlank()
    }

    fun setLeadingIconRes(res: Int) {
        setIconOrHide(binding.leadingIcon, res)
    }

    fun setTrailingIconRes(res: Int) {
        setIconOrHide(binding.trailingIcon, res)
    }

    companion object {
        /**
         * Only -1 hides the view. Any other value, including 0, is shown and passed to
         * setImageFromResource.
         */
        fun setIconOrHide(view: ImageView, icon: Int) {
            if (icon != -1) {
                view.isVisible = true
                view.setImageFromResource(icon)
            } else {
                view.isVisible = false
            }
        }
    }
}
