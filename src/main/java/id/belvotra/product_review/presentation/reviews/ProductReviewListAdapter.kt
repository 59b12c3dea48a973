/*
 * Shows a list of product reviews, turning each ProductReviewModel into a ReviewPostBinding row
 * with the author's avatar, date, expandable text, a horizontal image list, a discussion label and
 * an options menu. User actions are not handled here; they are passed on through replaceable
 * lambda properties that the host sets. Data comes in through refreshReviews, which swaps the list
 * and redraws every row. A map keyed by review id is filled when rows are recycled and read when
 * rows are bound, so each review's image-list scroll position survives view reuse.
 */
package id.belvotra.product_review.presentation.reviews

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.CopyTextClickListener
import app.common.ComponentProvider
import app.productreview.binding.ReviewPostBinding
import app.click.EdgeTouchInterceptor
import app.click.SpacingItemDecoration
import app.social.gallery.GalleryReviewListener
import id.belvotra.product_review.R
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.product_review.utilities.adapters.ProductReviewImageListAdapter
import id.belvotra.ui.R as UiR
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import app.util.AppUtils

/**
 * The gallery listener is handed to every row's image adapter, and the fragment manager goes to
 * each ViewHolder's options menu.
 */
internal class ProductReviewListAdapter(
    val onProductReviewImageClickListener: GalleryReviewListener,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<ProductReviewListAdapter.ViewHolder>() {
    /**
     * Each callback starts as a no-op, so a click whose callback is unset does nothing. The row
     * lambdas read these properties when the click happens, so assigning one after binding still
     * takes effect.
     */
    var onClickMenuShare: (data: ProductReviewModel) -> Unit = { }
    var onClickMenuReport: (data: ProductReviewModel) -> Unit = { }
    var onClickMenuDelete: (data: ProductReviewModel) -> Unit = { }
    var onClickDiscussionButton: (data: ProductReviewModel) -> Unit = { }
    var onClickProfilePictureView: (profile: BriteRia) -> Unit = { }
    var onContentClicked: (data: ProductReviewModel) -> Unit = { }

    /**
     * Assigning this directly does not notify the RecyclerView; only refreshReviews does.
     */
    var reviews: List<ProductReviewModel> = listOf()

    /** Replaces the rows and redraws the list. */
    fun refreshReviews(newReviews: List<ProductReviewModel>) {
        reviews = newReviews
        notifyDataSetChanged()
    }

    /**
     * Entries are added on recycle and are never removed in this class. Reviews with the same
     * reviewId share one slot.
     */
    private val scrollStates: HashMap<String, Parcelable> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_review_list_item, parent, false)
        val binding = ReviewPostBinding.bind(view)
        return ViewHolder(binding, fragmentManager)
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    /**
     * holder.review is lateinit, but a holder is always bound before it is recycled, so the key is
     * set here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.rvReviewImage.layoutManager?.onSaveInstanceState()?.let {
            scrollStates[holder.review.reviewId] = it
        }
    }

    /**
     * Everything is reset on each bind, because a reused holder still carries the views and
     * listeners of its previous review.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = reviews[position]
        holder.review = review
        with(holder.binding) {
            root.setDefaultDebouncedClickListener {
                onContentClicked(review)
            }
            profilePictureView.setState(
                BelvotraProfilePictureView.ProfilePictureState(
                    BelvotraProfilePictureView.Avatar.UrlAvatar(review.briteRia.profileImageUrl),
                    BelvotraProfilePictureView.Badge.UrlBadge(review.briteRia.badgeImageUrl, null),
                    onClickListener = {
                        onClickProfilePictureView(review.briteRia)
                    })
            )
            tvUserName.text = review.briteRia.name
            tvUserName.setDefaultDebouncedClickListener {
                onClickProfilePictureView(review.briteRia)
            }
            postDateText.text = AppUtils.formatTimestamp(review.createdTime, "d MMMM yyyy")
            badgeView.setBadgeLabel(review.briteRia.title)
            // The first row gets no top spacer: position 0 hides it, and position 3 shows it.
            viewSpacingTop.isVisible = position != 0
            // Text that is empty or only whitespace hides the view. Shown text is trimmed.
            contentText.isVisible = review.textContent.isNotBlank()
            contentText.setOnTextClicked {
                onContentClicked(review)
            }
            contentText.setContent(
                review.textContent.trim()
            ) { _, _ -> }
            // The text collapses on every bind so a reused view does not stay expanded from an
            // earlier review.
            contentText.isExpanded = false
            val message = root.context.getString(R.string.product_review_text_copied)
            val callbackHandleUrlClick: (String) -> Unit = { url ->
                root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // A long press copies the view's originalContent and shows the "copied" string.
            contentText.setOnLongClickListener(
                CopyTextClickListener(
                    context = root.context,
                    text = contentText.originalContent,
                    textView = contentText,
                    copySuccessMessage = message
                )
            )
            ComponentProvider.setupLinkClicks(contentText, callbackHandleUrlClick)
            // getDimension returns a float, and toInt truncates it to whole pixels.
            val imageSize = rvReviewImage.resources.getDimension(UiR.dimen._66sdp).toInt()
            // A fresh image adapter is created on every bind, so the scroll restore at the end
            // always works on the new adapter.
            rvReviewImage.setAdapter(
                ProductReviewImageListAdapter(
                    imageSize,
                    ValleVel(
                        "",
                        review.briteRia,
                        "",
                        review.reviewId,
                        review.sku,
                        review.textContent
                    ),
                    onProductReviewImageClickListener::showGalleryImages
                )
            )
            rvReviewImage.isVisible = review.images.isNotEmpty()
            // Rows without images skip submitList and leave the hidden list empty.
            if (review.images.isNotEmpty()) {
                (rvReviewImage.getAdapter() as ProductReviewImageListAdapter).submitList(review.images)
            }
            // With discussionCount 3, the row gets the filled icon and the see-discussion label
            // followed by " (3)". With 0, it gets the outline icon and the start-discussion label.
            val hasDiscussions = review.discussionCount != 0
            discussionText.setCompoundDrawablesWithIntrinsicBounds(
                discussionText.resources.getDrawable(
                    if (hasDiscussions) R.drawable.ic_comment_fill_color
                    else R.drawable.ic_comment_outline_color,
                    null
                ),
                null,
                null,
                null
            )
            discussionText.text = if (hasDiscussions) {
                val content = SpannableStringBuilder()

                val highlightColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        root.context,
                        UiR.color.tale_base
                    )
                )
                val start = content.length
                content.append(root.context.getString(R.string.product_review_see_discussion))
                // The span runs from the label's start to the current end, so only the label takes
                // the highlight colour.
                content.setSpan(highlightColor, start, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val lightColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        root.context,
                        UiR.color.light_text
                    )
                )
                val countStart = content.length
                // The count, including its leading space and parentheses, is coloured separately
                // with the lighter text colour.
                content.append(" (${review.discussionCount})")
                content.setSpan(lightColor, countStart, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // An immutable snapshot of the builder is assigned as the text.
                SpannedString(content)
            } else {
                root.context.getString(R.string.product_review_label_start_discussion)
            }
            // The 600 ms debounce stops repeated taps from opening the discussion more than once.
            discussionText.setDebouncedClickListener(600L) {
                onClickDiscussionButton(review)
            }
            // The holder's single menu has its callbacks reassigned on every bind so they point at
            // the current review.
            holder.optionsMenu.onClickShare = { onClickMenuShare(review) }
            holder.optionsMenu.onClickReport = { onClickMenuReport(review) }
            holder.optionsMenu.onClickDelete = { onClickMenuDelete(review) }
            // The review counts as the user's own when the author id equals the current user id. A
            // null user id becomes an empty string, so it matches only an author whose id is
            // empty.
            holder.optionsMenu.isOwnReview =
                review.briteRia.id == holder.optionsMenu.socialRepository.getUserId().orEmpty()
            optionMenuIcon.visibility = View.VISIBLE
            optionMenuIcon.setDebouncedClickListener(600L) {
                holder.optionsMenu.showOptionsMenu(root.resources)
            }

            // Restore the saved scroll position of the image list, or start from the beginning
            val layoutManager = holder.binding.rvReviewImage.layoutManager
            // Looked up by the id of the review just bound, because the state was saved under that
            // id when a holder showing it was recycled.
            val state = scrollStates[holder.review.reviewId]
            if (layoutManager != null) {
                if (state != null) {
                    layoutManager.onRestoreInstanceState(state)
                } else {
                    // With no saved state, scrolling to 0 clears any offset left over from the
                    // review this view showed before.
                    layoutManager.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Created once per inflated row and reused across many reviews.
     */
    inner class ViewHolder(
        val binding: ReviewPostBinding,
        fragmentManager: FragmentManager,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by onBindViewHolder before any read. onViewRecycled depends on this.
         */
        lateinit var review: ProductReviewModel
        /**
         * One options menu per holder, built from the row's context.
         */
        val optionsMenu = ReviewOptionsMenuImpl(binding.root.context, fragmentManager)

        /**
         * This setup runs once when the holder is created, not on bind, so the touch listener and
         * the spacing decoration are added only once rather than stacking up on every rebind.
         */
        init {
            binding.rvReviewImage.apply {
                setHasFixedSize(true)
                addOnItemTouchListener(EdgeTouchInterceptor())
                addItemDecoration(
                    SpacingItemDecoration(
                        space = resources.getDimension(UiR.dimen._7sdp).toInt(),
                        includeEdge = false,
                    )
                )
                // Nested scrolling is turned off for the horizontal image list.
                setNestedScrollingEnabled(false)
            }
        }
    }
}
