/*
 * Card view showing one title with either a collapsed row or an expanded block of content and a
 * close button, all driven by an immutable BelvotraAccordionState. Callers change it only through
 * setState, which applies a reducer to the current state and then redraws visibility, corner
 * radius, elevation, text and padding from the result. The tap hooks only forward to caller
 * lambdas, so the caller must call setState itself to flip isExpanded.
 */
package id.belvotra.ui.molecule

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.parseAsHtml
import com.google.android.material.card.MaterialCardView
import id.belvotra.ui.R
import app.binding6.AccordionBinding
import dimens.dpToPx

class BelvotraAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding: AccordionBinding

    /**
     * The radius and elevation set in init match this initial value, but the text views are not
     * filled from it until the first setState call.
     */
    var state = BelvotraAccordionState(
        title = "",
        content = "",
        isExpanded = false,
        closeButtonText = "",
        radiusInDp = 8,
        elevationInDp = 2
    )
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.view_belvotra_accordion, this)

        binding = AccordionBinding.bind(this)

        radius = 8.dpToPx().toFloat()
        cardElevation = 2.dpToPx().toFloat()

        // Only appearing and changing transitions stay enabled, so when isExpanded flips, the
        // container being hidden goes GONE at once while the one being shown animates in.
        val lt = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.DISAPPEARING)
            disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        }

        layoutTransition = lt
    }

    fun setState(reducer: BelvotraAccordionState.() -> BelvotraAccordionState) {
        // The reducer gets the current state as receiver, so setState { copy(isExpanded =
        // !isExpanded) } toggles while keeping the other fields.
        state = reducer(state)

        binding.expandedContainer.visibility = if (state.isExpanded) View.VISIBLE else View.GONE
        binding.collapsedContainer.visibility = if (state.isExpanded) View.GONE else View.VISIBLE

        radius = state.radiusInDp.dpToPx().toFloat()
        cardElevation = state.elevationInDp.dpToPx().toFloat()

        // Title and content are parsed as HTML and trimmed, and the hidden side's texts are set to
        // null so only the visible container holds text. Padding is set on the visible container
        // only: 10dp at the bottom when expanded, 18dp when collapsed.
        if (state.isExpanded) {
            binding.textViewAccordionTitleExpanded.text = state.title.parseAsHtml().trim()
            binding.textViewAccordionTitleCollapsed.text = null
            binding.textViewAccordionContent.text = state.content.parseAsHtml().trim()
            binding.textViewAccordionCloseButton.text = state.closeButtonText
            binding.expandedContainer.setPadding(
                18.dpToPx(),
                18.dpToPx(),
                18.dpToPx(),
                10.dpToPx(),
            )
        } else {
            binding.textViewAccordionTitleExpanded.text = null
            binding.textViewAccordionTitleCollapsed.text = state.title.parseAsHtml().trim()
            binding.textViewAccordionContent.text = null
            binding.textViewAccordionCloseButton.text = null
            binding.collapsedContainer.setPadding(
                18.dpToPx(),
                18.dpToPx(),
                18.dpToPx(),
                18.dpToPx(),
            )
        }
    }

    /** [action] runs when the expanded state's close button is tapped. */
    fun onCloseButtonClick(action: () -> Unit) {
        binding.textViewAccordionCloseButton.setOnClickListener { action() }
    }

    /** [action] runs when the collapsed title row is tapped. */
    fun onCollapsedContainerClick(action: () -> Unit) {
        binding.collapsedContainer.setOnClickListener { action() }
    }

    data class BelvotraAccordionState(
        val title: String,
        val content: String,
        val isExpanded: Boolean,
        val closeButtonText: String,
        val radiusInDp: Int = 8,
        val elevationInDp: Int = 2
    )
}
