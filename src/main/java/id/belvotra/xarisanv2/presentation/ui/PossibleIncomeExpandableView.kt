/*
 * Renders a card showing a probable active income total that moves between loading, value and
 * inactive-message states, with an expandable section and a terms row. Construction inflates the
 * layout into the card, binds it, sets a gray background and opens the expandable section. Callers
 * then drive the total area with showLoading, showTotalIncome or showInactiveState, each of which
 * sets the visibility of the loading indicator, error text and total text so that only one of them
 * shows. Clicks on the terms row reach the listener, which callers assign directly or through
 * setIncomeListener.
 */
package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.PossibleIncomeBinding
import app.logging.ViewUtils
import id.belvotra.ui.utils.ClickUtils

class PossibleIncomeExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding: PossibleIncomeBinding
    var message = ""
    var listener: Listener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Switches the card to its inactive look and shows the message in the error slot. The card
     * background, image and title are also set here, and a later showTotalIncome only changes
     * visibility and text, so it does not restore them.
     */
    fun showInactiveState(message: String, isSpecialError: Boolean = false, errorCode : Int? = null) {
        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                com.ixtefen.ruma.R.color.gray_outline
            )
        )

        with(binding) {
            ivBackground.setImageResource(R.drawable.total_active_income_inactive)
            tvTitle.text =
                context.getString(R.string.xarisanv2_possible_income_probable_active_income)
            ViewUtils.setVisible(pbLoading, false)
            ViewUtils.setVisible(tvError, true)
            ViewUtils.setVisible(tvTotalIncome, false)
            tvError.text = message
            // The message colour is black when isSpecialError is true or errorCode is in 400..499,
            // and red otherwise. For example, errorCode 404 gives black, 500 gives red, and null
            // with isSpecialError false gives red.
            tvError.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSpecialError || ( errorCode != null && errorCode in 400..499)) com.ixtefen.ruma.R.color.black else com.ixtefen.ruma.R.color.red_base
                )
            )
        }
    }


    init {
        LayoutInflater.from(context)
            .inflate(R.layout.xarisanv2_view_possible_income_expandable, this)
        // binding is assigned here, after inflation has added the child views to this card and
        // before showExpanded reads it below.
        binding = PossibleIncomeBinding.bind(this)
        setCardBackgroundColor(ContextCompat.getColor(context, com.ixtefen.ruma.R.color.gray_outline))
        // Terms clicks go through a DebouncedClickListener with 600L and are dropped while no
        // listener is set.
        binding.clTNCPossibleIncome.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
            listener?.onTncClicked()
        })
        // The toggle row re-applies the expanded state through showExpanded.
        binding.clToggle.setOnClickListener { showExpanded() }
        showExpanded()
    }

    /**
     * Shows the expandable section, resets the icon rotation to 0 and fits the background image to
     * its bounds.
     */
    fun showExpanded() {
        with(binding) {
            ViewUtils.setVisible(clExpandable, true)
            ivBackground.adjustViewBounds = true
            ivBackground.scaleType = ImageView.ScaleType.FIT_CENTER
            ivIcon.rotation = 0f
            tvExpandCollapse.text =
                context.getString(R.string.xarisanv2_possible_income_expanded)
        }
    }

    /**
     * Each call replaces the previous detail-button handler; clicks are debounced with 600L like
     * the terms row.
     */
    fun onClickDetailButton(onClick: () -> Unit) {
        binding.btnDetail.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
            onClick()
        })
    }

    /** Shows only the loading indicator while the total is fetched. */
    fun showLoading() {
        with(binding) {
            ViewUtils.setVisible(pbLoading, true)
            ViewUtils.setVisible(tvError, false)
            ViewUtils.setVisible(tvTotalIncome, false)
        }
    }

    /** Shows the fetched total in place of the loading indicator or an earlier message. */
    fun showTotalIncome(totalIncome: String) {
        with(binding) {
            ViewUtils.setVisible(pbLoading, false)
            ViewUtils.setVisible(tvError, false)
            ViewUtils.setVisible(tvTotalIncome, true)
            tvTotalIncome.text = totalIncome
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden terms row takes no layout space.
     */
    fun setTNCVisible(isVisible: Boolean) {
        binding.clTNCPossibleIncome.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The property's own setter has the same JVM signature.
    @JvmName("setIncomeListener")
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Callback contract for the card; this class only calls onTncClicked, from the terms row.
     */
    interface Listener {
        fun onIncomeSelected(income: String, isPercentage: Boolean)
        fun onTncClicked()
    }
}
