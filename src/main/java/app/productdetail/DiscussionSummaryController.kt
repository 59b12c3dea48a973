/*
 * Receives discussion list callbacks and switches the product detail screen's discussion summary
 * between loading, error, empty and loaded states. Each state callback sets the loaded, loading
 * and error view groups so that only one of them shows. onListUpdated also picks between the empty
 * view and the loaded group by item count. When there are more items than the fragment shows, it
 * builds a styled see-all label that includes the total. Discussion clicks are only sent as
 * analytics events, tagged with the fragment's sku.
 */
package app.productdetail

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.ixtefen.ruma.xarisanv2.R
import bindings.ProductDetailBinding
import id.belvotra.analytic.model.Event
import id.belvotra.social2.presentation.ProductDiscussionListFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import res.FontLoader

internal class DiscussionSummaryController(val fragment: ProductDetailFragment) : ProductDiscussionListFragment.DiscussionListCallback {
    override fun onError(message: String) {
        val fragment = this.fragment
        val binding = fragment.binding as ProductDetailBinding
        binding.discussionSummaryLoadedViewGroup.visibility = View.GONE
        val binding2 = fragment.binding as ProductDetailBinding
        binding2.discussionSummaryLoadingViewGroup.visibility = View.GONE
        val binding3 = fragment.binding as ProductDetailBinding
        binding3.discussionSummaryErrorViewGroup.visibility = View.VISIBLE
    }

    override fun onLoadingStarted() {
        val fragment = this.fragment
        val binding = fragment.binding as ProductDetailBinding
        binding.discussionSummaryLoadedViewGroup.visibility = View.GONE
        val binding2 = fragment.binding as ProductDetailBinding
        binding2.discussionSummaryLoadingViewGroup.visibility = View.VISIBLE
        val binding3 = fragment.binding as ProductDetailBinding
        binding3.discussionSummaryErrorViewGroup.visibility = View.GONE
    }

    override fun onDiscussionClicked(discussionId: String) {
        fragment.eventTracker.trackEvent(Event("GarveroPdpOnDiscussionDetailClicked", mapOf("sku" to fragment.sku)))
    }

    override fun onListUpdated(totalItem: Int, hasNextPage: Boolean) {
        val fragment = this.fragment
        val binding = fragment.binding as ProductDetailBinding
        // The button shows only when the count exceeds discussionMaxItem. For example, with a
        // maximum of 3, a totalItem of 5 shows it and a totalItem of 3 hides it.
        if (totalItem > fragment.discussionMaxItem) {
            val layoutTotalComment = binding.textViewProductDescriptionSectionSeeAllButton
            layoutTotalComment.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            val seeAllStr = SpannableString(fragment.getString(R.string.xarisanv2_product_discussion_see_all_button_text))
            seeAllStr.setSpan(ForegroundColorSpan(FontLoader.getColor(fragment.resources, com.ixtefen.ruma.R.color.tale_base)), 0, seeAllStr.length, 0)
            seeAllStr.setSpan(StyleSpan(Typeface.BOLD), 0, seeAllStr.length, 0)
            // The label is the bold, base-coloured see-all text, then a space, then the count in a
            // lighter colour, and each span covers its whole piece.
            val str = builder.append(seeAllStr).append(" ")
            // A plus marks that more pages exist: 12 with hasNextPage gives "(12+)", and without
            // it "(12)".
            val additionalStr = SpannableString("($totalItem${if (hasNextPage) "+" else ""})")
            additionalStr.setSpan(ForegroundColorSpan(FontLoader.getColor(fragment.resources, com.ixtefen.ruma.R.color.light_text)), 0, additionalStr.length, 0)
            layoutTotalComment.text = str.append(additionalStr)
        } else {
            val layoutTotalComment = binding.textViewProductDescriptionSectionSeeAllButton
            layoutTotalComment.visibility = View.GONE
        }
        val binding2 = fragment.binding as ProductDetailBinding
        binding2.discussionSummaryLoadingViewGroup.visibility = View.GONE
        val binding3 = fragment.binding as ProductDetailBinding
        binding3.discussionSummaryErrorViewGroup.visibility = View.GONE
        // A count of zero hides the section title and the loaded group and shows the empty view,
        // while any other count does the reverse.
        if (totalItem == 0) {
            val textView = (fragment.binding as ProductDetailBinding).textViewProductDescriptionSectionTitle
            textView.visibility = View.GONE
            val binding4 = fragment.binding as ProductDetailBinding
            binding4.discussionEmptyView.root.visibility = View.VISIBLE
            val binding5 = fragment.binding as ProductDetailBinding
            binding5.discussionSummaryLoadedViewGroup.visibility = View.GONE
        } else {
            val textView = (fragment.binding as ProductDetailBinding).textViewProductDescriptionSectionTitle
            textView.visibility = View.VISIBLE
            val binding4 = fragment.binding as ProductDetailBinding
            binding4.discussionEmptyView.root.visibility = View.GONE
            val binding5 = fragment.binding as ProductDetailBinding
            binding5.discussionSummaryLoadedViewGroup.visibility = View.VISIBLE
        }
    }
}
