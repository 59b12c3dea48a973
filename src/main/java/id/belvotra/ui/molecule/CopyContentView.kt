/*
 * Flat gray card with a title, a content text, an action button and an optional leading icon, all
 * drawn from an immutable CopyContentViewState. setState replaces the state through a reducer and
 * redraws every field. The button listener reports whatever state is current at the moment of the
 * tap.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.card.MaterialCardView
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.binding6.ActionCardBinding
import dimens.dpToPx

class CopyContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {
    private val binding: ActionCardBinding

    /**
     * Starts as Hidden with empty texts; the views are not filled from this value until the first
     * setState.
     */
    var state = CopyContentViewState(
        title = "",
        content = "",
        actionButtonText = "",
        leadingIconImageSource = CopyContentViewState.LeadingIconImageSource.Hidden
    )
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.component_copy_content_view, this)

        binding = ActionCardBinding.bind(this)

        radius = 8.dpToPx().toFloat()
        cardElevation = 0f
        setCardBackgroundColor(ResourcesCompat.getColor(resources, R.color.gray_page_background, null))
    }

    fun setButtonActionOnClick(callback: (CopyContentViewState) -> Unit) {
        // The callback reads state at tap time, not at registration, so later setState calls are
        // reflected. The listener is wrapped in DebouncedClickListener with 600L.
        binding.buttonAction.setOnClickListener(DebouncedClickListener(600L) {
            callback(state)
        })
    }

    fun setState(reducer: (CopyContentViewState) -> CopyContentViewState) {
        state = reducer(state)

        binding.textViewTitle.text = state.title
        binding.textViewContent.text = state.content
        binding.buttonAction.text = state.actionButtonText

        // NoIcon keeps the image view visible but sets resource 0, so no image is drawn while its
        // space stays. Hidden sets it GONE so it takes no layout space, and Url loads the address
        // into the same view.
        when (val leadingIconImageSource = state.leadingIconImageSource) {
            is CopyContentViewState.LeadingIconImageSource.NoIcon -> {
                binding.imageViewLeadingIcon.let {
                    it.setImageResource(0)
                    it.visibility = View.VISIBLE
                }
            }

            is CopyContentViewState.LeadingIconImageSource.Url -> {
                binding.imageViewLeadingIcon.let {
                    it.loadImageUrl(leadingIconImageSource.url)
                    it.visibility = View.VISIBLE
                }
            }

            is CopyContentViewState.LeadingIconImageSource.Hidden -> {
                binding.imageViewLeadingIcon.visibility = View.GONE
            }
        }
    }

    data class CopyContentViewState(
        val title: String,
        val content: String,
        val actionButtonText: String,
        val leadingIconImageSource: LeadingIconImageSource
    ) {
        sealed class LeadingIconImageSource {
            class NoIcon : LeadingIconImageSource()
            class Url(val url: String) : LeadingIconImageSource()
            object Hidden : LeadingIconImageSource()
        }
    }
}
