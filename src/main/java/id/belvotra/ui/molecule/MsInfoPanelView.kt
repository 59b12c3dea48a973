/*
 * Shows a rounded panel with an icon, an HTML title and an HTML description, set up from XML
 * attributes during inflation and changeable later through setters. The init block reads the
 * MsInfoPanelView styleable: the title and description, their colours (both default to
 * black_text), infoType, infoIcon and infoMinimizePadding. infoType is stored as an int and mapped
 * to Type by ordinal, which picks both the background and the default icon; an out-of-range value
 * falls back to Warning. An explicit infoIcon overrides the type's icon. The title and description
 * views collapse when their input text is blank.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import androidx.core.content.ContextCompat
import app.logging.NullCheckAndViewHelpers

import id.belvotra.ui.MsTextView
import id.belvotra.ui.R

import app.prefs.setImageFromResource

import app.binding6.PanelItemBinding

import app.logging.setPaddingBottom
import app.logging.setPaddingTop

class MsInfoPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PanelItemBinding

    init {
        // Inflated with attachToRoot false and then added, so viewItem is the layout's own root.
        // The binding and the padding setters work on that root, not on this ConstraintLayout.
        val viewItem = LayoutInflater.from(context).inflate(R.layout.ui_view_info_panel, this, false)
        addView(viewItem)
        binding = PanelItemBinding.bind(viewItem)

        val styledAttr = context.obtainStyledAttributes(
            attrs,
            R.styleable.MsInfoPanelView,
            defStyleAttr,
            0,
        )
        // A missing attribute becomes an empty string, which hides the title.
        val title = styledAttr.getString(R.styleable.MsInfoPanelView_infoTitle) ?: ""
        setTitle(title)

        // titleTextView and descTextView are getter-only properties over binding, so they can be
        // used here even though they are declared after init.
        titleTextView.setTextColor(
            styledAttr.getColor(
                R.styleable.MsInfoPanelView_infoTitleColor,
                ContextCompat.getColor(context, R.color.black_text),
            ),
        )

        val infoText = styledAttr.getString(R.styleable.MsInfoPanelView_infoText) ?: ""
        setDescription(infoText)

        descTextView.setTextColor(
            styledAttr.getColor(
                R.styleable.MsInfoPanelView_infoTextColor,
                ContextCompat.getColor(context, R.color.black_text),
            ),
        )

        val type = R.styleable.MsInfoPanelView_infoType
        // Example: an infoType of 1 gives Type.values()[1], which is Information, and so the
        // pattens_blue background. When the attribute is absent, Warning.ordinal is used.
        setBackground(styledAttr.getInt(type, Type.Warning.ordinal))

        val iconRes = styledAttr.getInt(type, Type.Warning.ordinal)
        // The same infoType is read again, this time to pick the fallback icon passed to
        // getResourceId.
        val defaultIcon = Type.values()
            .getOrNull(iconRes)?.iconRes ?: Type.Warning.iconRes
        binding.ivPanelImage.setImageFromResource(
            styledAttr.getResourceId(
                R.styleable.MsInfoPanelView_infoIcon,
                defaultIcon,
            ),
        )

        val isMinimizePadding =
            styledAttr.getBoolean(R.styleable.MsInfoPanelView_infoMinimizePadding, false)
        setMinimizePadding(isMinimizePadding)

        // Must come after the last styledAttr read, because a recycled TypedArray must not be used
        // again.
        styledAttr.recycle()
    }

    private fun setBackground(infoType: Int) {
        binding.root.setBackgroundResource(
            Type.values()
                .getOrNull(infoType)?.backgroundRes ?: Type.Warning.backgroundRes,
        )
    }

    val titleTextView: MsTextView get() = binding.tvPanelTitle

    val descTextView: MsTextView get() = binding.tvPanelText

    val imageView: ImageView get() = binding.ivPanelImage

    fun setDescription(text: String) {
        // Trailing newline characters are stripped from the converted text. Visibility is decided
        // on the raw input string, not on the converted result.
        descTextView.text = NullCheckAndViewHelpers.fromHtml(text).trimEnd('\n')
        descTextView.isVisible = text.isNotBlank()
    }

    fun setMinimizePadding(isMinimize: Boolean) {
        // Minimized padding is 1sdp top and 2sdp bottom, compared with 5sdp and 4sdp otherwise,
        // applied to the inflated root.
        if (isMinimize) {
            setPaddingTop(resources.getDimensionPixelSize(R.dimen._1sdp), binding.root)
            setPaddingBottom(resources.getDimensionPixelSize(R.dimen._2sdp), binding.root)
        } else {
            setPaddingTop(resources.getDimensionPixelSize(R.dimen._5sdp), binding.root)
            setPaddingBottom(resources.getDimensionPixelSize(R.dimen._4sdp), binding.root)
        }
    }

    fun setTitle(text: String) {
        titleTextView.text = NullCheckAndViewHelpers.fromHtml(text)
        titleTextView.isVisible = text.isNotBlank()
    }

    /**
     * Resets the icon to the type's default, replacing any icon set earlier through setIcon or
     * infoIcon.
     */
    fun setType(type: Type) {
        setBackground(type.ordinal)
        binding.ivPanelImage.setImageFromResource(type.iconRes)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.ivPanelImage.setImageFromResource(drawableRes)
    }

    /**
     * XML selects an entry by its ordinal, so reordering these entries changes which panel a given
     * infoType value produces.
     */
    enum class Type(
        val backgroundRes: Int,
        @DrawableRes val iconRes: Int,
    ) {
        Success(
            R.drawable.bg_rounded_aqua_spring,
            R.drawable.ic_success_fill_green,
        ),
        Information(
            R.drawable.bg_rounded_pattens_blue,
            R.drawable.ic_information_fill_blue,
        ),
        Error(
            R.drawable.bg_rounded_white_smoke,
            R.drawable.ic_error_fill_red,
        ),
        Warning(
            R.drawable.bg_rounded_orange,
            R.drawable.ic_warning_fill_orange,
        ),
    }
}
