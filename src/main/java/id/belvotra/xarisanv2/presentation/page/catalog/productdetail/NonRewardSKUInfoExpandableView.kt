/*
 * A collapsible info block whose toggle area flips between collapsed and expanded. Each flip swaps
 * the title, shows or hides the body and rotates the arrow, then reports the new state to the
 * listener. The body is built from an optional prefix, styled semibold and orange, followed by a
 * space and the processed body text. Setting any text property updates the view at once. expanded
 * starts false, but the title, body visibility and arrow are not set until collapse or expand
 * runs.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.ExpandableItemBinding
import font.montserratSemiBold
import id.belvotra.ui.utils.DebouncedClickListener
import app.text.TypefaceSpan as CustomTypefaceSpan
import app.logging.ViewUtils

class NonRewardSKUInfoExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout directly into this view, then binds to this as the root.
     */
    private val binding: ExpandableItemBinding = run {
        LayoutInflater.from(context).inflate(R.layout.xarisanv2_non_reward_sku_info_expandable_view, this)
        ExpandableItemBinding.bind(this)
    }

    /**
     * Changed only by collapse and expand, so it decides which way the next tap toggles.
     */
    private var expanded = false

    var titleExpand: String = "" // title when expand state
        set(value) {
            field = value
            // Sets the title whatever the current state. For example, setting titleExpand while
            // collapsed shows the expand title until the next toggle.
            setTitleExpandCollapse(value)
        }

    var titleCollapse: String = "" // title when collapse state
        set(value) {
            field = value
            setTitleExpandCollapse(value)
        }

    var bodyText: String = "" // body string
        set(value) {
            field = value
            // The whole body is rebuilt whenever either the body or the prefix changes.
            updateBodyText()
        }

    var prefixBodyText: String = "" // body prefix string
        set(value) {
            field = value
            updateBodyText()
        }

    private var listener: ToggleListener? = null

    init {
        // The 600 ms debounce keeps a quick double tap from toggling twice.
        binding.layoutToggle.setOnClickListener(DebouncedClickListener(600L) {
            if (expanded) {
                collapse()
            } else {
                expand()
            }
            // Called after the state flips, so the listener receives the new value; calling
            // collapse or expand directly does not notify it.
            listener?.onToggle(expanded)
        })
    }

    fun collapse() {
        expanded = false
        setTitleExpandCollapse(titleCollapse)
        binding.layoutExpand.isVisible = false
        // The arrow is turned 180 degrees when collapsed and back to 0 when expanded.
        binding.ivToggle.rotation = 180f
    }

    fun expand() {
        expanded = true
        setTitleExpandCollapse(titleExpand)
        binding.layoutExpand.isVisible = true
        binding.ivToggle.rotation = 0f
    }

    fun updateBodyText() {
        binding.textExpandBody.run {
            val spannableBuilder = SpannableStringBuilder()

            // A prefix that is empty or only whitespace is skipped entirely, with no leading
            // space.
            if (prefixBodyText.isNotBlank()) {
                val typefaceBold = this@NonRewardSKUInfoExpandableView.context.montserratSemiBold()
                val typefaceSpanBold = CustomTypefaceSpan(typefaceBold)
                // The builder is empty here, so both start positions are 0.
                val prefixBoldStartPosition = spannableBuilder.length
                val fontPalette = ContextCompat.getColor(
                    binding.textExpandBody.context,
                    com.ixtefen.ruma.R.color.orange_shades_1
                )
                val colorTextWhite = ForegroundColorSpan(fontPalette)
                val prefixColorStartPosition = spannableBuilder.length

                spannableBuilder.append(prefixBodyText)
                // With SPAN_INCLUSIVE_EXCLUSIVE, a prefix such as "Note" is covered from 0 to 4,
                // and the space appended afterwards is outside both spans.
                spannableBuilder.setSpan(
                    colorTextWhite,
                    prefixColorStartPosition,
                    spannableBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    typefaceSpanBold,
                    prefixBoldStartPosition,
                    spannableBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.append(" ")
            }

            spannableBuilder.append(ViewUtils.makeClickable(bodyText))

            // Wrapping in SpannedString gives the view an immutable copy of the built text.
            text = SpannedString(spannableBuilder)
        }
    }

    private fun setTitleExpandCollapse(text: String) {
        binding.textExpandCollapse.text = text
    }

    fun setListener(listener: ToggleListener) {
        this.listener = listener
    }

    interface ToggleListener {
        fun onToggle(expanded: Boolean)
    }

}
