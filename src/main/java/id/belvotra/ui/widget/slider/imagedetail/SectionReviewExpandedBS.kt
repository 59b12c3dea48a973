/*
 * Bottom sheet that shows a leader's circular profile picture, name and text, all taken from
 * fragment arguments under the EXTRA_ keys. onInflated must bind the view before setupContent
 * runs, or setupContent draws nothing.
 */
package id.belvotra.ui.widget.slider.imagedetail

import android.view.View
import app.binding6.ProfileItemBinding
import app.ui.sheet.BaseSheetDialogFragment
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class SectionReviewExpandedBS : BaseSheetDialogFragment() {

    /**
     * Each argument is read once, on first access, and becomes an empty string when there are no
     * arguments or the key is missing.
     */
    private val leaderImageUrl: Lazy<String> = lazy { (arguments?.getString(EXTRA_LEADER_IMAGE_URL) ?: "") }
    private val leaderName: Lazy<String> = lazy { (arguments?.getString(EXTRA_LEADER_NAME) ?: "") }
    private val textContent: Lazy<String> = lazy { (arguments?.getString(EXTRA_TEXT_CONTENT) ?: "") }
    private var binding: ProfileItemBinding? = null

    companion object {
        const val DEFAULT_COUNT = 0

        /**
         * Callers put values under these keys in the arguments bundle; the lazy fields above read
         * them back by the same names.
         */
        const val EXTRA_LEADER_IMAGE_URL = "extra_leader_image_url"
        const val EXTRA_LEADER_NAME = "extra_leader_name"
        const val EXTRA_TEXT_CONTENT = "extra_text_content"
    }

    override fun getLayoutResId(): Int = R.layout.view_section_review_expanded_bs

    override fun onInflated(contentView: View) {
        binding = ProfileItemBinding.bind(contentView)
    }

    override fun setupContent() {
        // Returns without filling anything if onInflated has not set the binding yet.
        val binding = binding ?: return

        // Glide's CircleCrop is passed as the transformation so the picture is shown cropped to a
        // circle.
        binding.profilePic.loadImageUrl(
            imgUrl = leaderImageUrl.value,
            transformation = CircleCrop(),
        )

        binding.name.text = leaderName.value
        binding.content.text = textContent.value
    }
}
