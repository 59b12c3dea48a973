/*
 * Shows a bottom sheet with two post destinations, feeds and community, and each one runs its own
 * callback when tapped and then closes the sheet. choosePostDestinationDialog runs the caller's
 * block on a Builder and copies the two callbacks into a new sheet. onInflated binds the content
 * view, and setupContent then fills both option rows through bindDestinationOption. If the binding
 * is still null when setupContent runs, neither row gets its content or click listener.
 */
package id.belvotra.ui.widget.bottomsheet

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding6.CommunityPostBinding
import app.binding6.UiItemPostDestinationOptionBinding
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.ui.sheet.BaseSheetDialogFragment

class ChoosePostDestinationBs : BaseSheetDialogFragment() {

    /**
     * Set by [choosePostDestinationDialog]. Defaults are no-ops, so a tap without a callback only
     * closes the sheet.
     */
    private var onDestinationPostClick: () -> Unit = {}

    /**
     * Runs when the community row is tapped; without a builder value it stays a no-op.
     */
    private var onDestinationCommunityClick: () -> Unit = {}

    /**
     * Set in onInflated; setupContent skips filling the rows while this is still null.
     */
    private var _binding: CommunityPostBinding? = null

    override fun onInflated(contentView: View) {
        _binding = CommunityPostBinding.bind(contentView)
    }

    override fun setupContent() {
        // Works on the base sheet's own layout: the close icon is hidden and the top drag handle
        // shown.
        sheetBinding?.let {
            it.ivClose.isGone = true
            it.viewHandleTop.isVisible = true
        }

        _binding?.let {
            it.itemPost.bindDestinationOption(
                icon = R.drawable.ic_destination_feeds,
                title = getString(R.string.ui_feeds),
                desc = ""
            ) {
                // The callback runs before dismiss, while the fragment is still showing.
                onDestinationPostClick()
                dismiss()
            }

            // Only this row passes a real description, so its description view stays visible while
            // the feeds row's hides.
            it.itemCommunity.bindDestinationOption(
                icon = R.drawable.ic_destination_community,
                title = getString(R.string.ui_community),
                desc = getString(R.string.ui_will_automatically_sent_to_feeds)
            ) {
                onDestinationCommunityClick()
                dismiss()
            }
        }
    }

    private fun UiItemPostDestinationOptionBinding.bindDestinationOption(
        @DrawableRes icon: Int,
        title: String,
        desc: String,
        onClick: (View) -> Unit
    ) {
        imageViewIcon.setImageWithPlaceholder(
            ContextCompatHelper.getDrawable(root.context, icon)
        )
        textViewOptionName.text = title
        textViewOptionDesc.text = desc
        // isNotBlank also hides a whitespace-only description, not just the empty one the feeds
        // row passes.
        textViewOptionDesc.isVisible = desc.isNotBlank()
        root.setOnClickListener(ClickUtils.DebouncedClickListener(600L) { onClick(it) })
    }

    override fun getLayoutResId(): Int = R.layout.ui_bs_choose_post_destination

    /**
     * Holds the callbacks set in the factory's block; they are read once, so later changes to a
     * Builder do not reach the sheet.
     */
    class Builder{
        var onDestinationPostClick: () -> Unit = { }
        var onDestinationCommunityClick: () -> Unit = { }
    }

    companion object {
        /** The sheet with the builder's callbacks for the feeds and the community option. */
        fun choosePostDestinationDialog(block: Builder.() -> Unit): ChoosePostDestinationBs {
            val builder = Builder().apply(block)
            return ChoosePostDestinationBs().apply {
                onDestinationPostClick = builder.onDestinationPostClick
                onDestinationCommunityClick = builder.onDestinationCommunityClick
            }
        }
    }
}
