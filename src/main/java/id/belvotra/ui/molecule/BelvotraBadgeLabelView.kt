/*
 * Small rounded card showing one text label, whose text, colors and size come from XML attributes
 * at inflation and can later be changed through setters. setBadgeLabel maps a title to a fixed
 * text and background color pair by keyword, and hides the view when no keyword matches. It works
 * through setText, setTextColorRes and setLabelBackgroundColorRes, which resolve color resources
 * before applying them.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import id.belvotra.ui.R
import app.binding6.LabelBinding
import dimens.dpToPx

class BelvotraBadgeLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val binding: LabelBinding

    /**
     * These fields hold the defaults and the XML values only during init; the public setters write
     * to the views directly and leave the fields unchanged.
     */
    private var labelText: String = ""
    private var labelTextColor: Int = ContextCompat.getColor(context, R.color.black_text)
    private var labelBackgroundColor: Int = ContextCompat.getColor(context, R.color.white_base)
    private var labelTextSize: Float = context.resources.getDimension(R.dimen._8ssp)

    init {
        LayoutInflater.from(context).inflate(R.layout.molecule_belvotra_badge_label_view, this)
        binding = LabelBinding.bind(this)

        // Each attribute falls back to the current field value when absent, and the TypedArray is
        // recycled once all four reads are done.
        context.obtainStyledAttributes(attrs, R.styleable.BelvotraBadgeLabelView, defStyleAttr, 0).apply {
            labelText = getString(R.styleable.BelvotraBadgeLabelView_labelText) ?: labelText
            labelTextColor = getColor(R.styleable.BelvotraBadgeLabelView_labelTextColor, labelTextColor)
            labelBackgroundColor = getColor(R.styleable.BelvotraBadgeLabelView_labelBackgroundColor, labelBackgroundColor)
            labelTextSize = getDimension(R.styleable.BelvotraBadgeLabelView_labelTextSize, labelTextSize)
        }.recycle()

        (binding.root as CardView).radius = 10.dpToPx().toFloat()
        (binding.root as CardView).cardElevation = 0f
        (binding.root as CardView).setCardBackgroundColor(labelBackgroundColor)
        binding.label.text = labelText
        binding.label.setTextColor(labelTextColor)
        // Size is applied in pixels because getDimension already returned pixels, so a value such
        // as 8ssp is not scaled a second time.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
    }
    
    fun setBadgeLabel(title: String) {
        // Matching is a case-insensitive substring test, while the label shows the caller's
        // original casing.
        val titleLowercase = title.lowercase()

        // Branches are tried in order and the first keyword found wins, so "Ulasan Pengayom" gets
        // the pengayom colors. Three color pairs are shared: pengayom with ulasan, official with
        // pencapaian, and kisahku with diskusi produk. The else branch only hides the view,
        // leaving the previous text and colors in place, and only a later matching title makes it
        // visible again.
        when {
            titleLowercase.contains("pengayom") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.text_green)
                this.setLabelBackgroundColorRes(R.color.green_tints_3)
            }
            titleLowercase.contains("perekrut") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.blue_dark_2)
                this.setLabelBackgroundColorRes(R.color.blue_light_2)
            }
            titleLowercase.contains("official") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.teal_shades_2)
                this.setLabelBackgroundColorRes(R.color.teal_tints_3_70)
            }
            titleLowercase.contains("kisahku") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.teal_shades_1)
                this.setLabelBackgroundColorRes(R.color.teal_tints_4)
            }
            titleLowercase.contains("pencapaian") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.teal_shades_2)
                this.setLabelBackgroundColorRes(R.color.teal_tints_3_70)
            }
            titleLowercase.contains("ulasan") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.text_green)
                this.setLabelBackgroundColorRes(R.color.green_tints_3)
            }
            titleLowercase.contains("diskusi produk") -> {
                this.visibility = View.VISIBLE
                this.setText(title)
                this.setTextColorRes(R.color.teal_shades_1)
                this.setLabelBackgroundColorRes(R.color.teal_tints_4)
            }
            else -> this.visibility = View.GONE
        }
    }

    fun setLabelBackgroundColor(color: Int) {
        (binding.root as CardView).setCardBackgroundColor(color)
    }

    /**
     * Takes a color resource id, not a color int, and resolves it against the view's context
     * first; setTextColorRes does the same for the text color.
     */
    fun setLabelBackgroundColorRes(res: Int) {
        setLabelBackgroundColor(ContextCompat.getColor(context, res))
    }

    fun setText(text: String) {
        binding.label.text = text
    }

    fun setTextColor(color: Int) {
        binding.label.setTextColor(color)
    }

    fun setTextColorRes(res: Int) {
        setTextColor(ContextCompat.getColor(context, res))
    }
}
