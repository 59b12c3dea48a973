/*
 * A paging viewer that shows a list of photos, with any submitted videos mixed in, in a ViewPager2
 * with previous and next buttons, dots, a share button and a review card laid over the pages. The
 * host fills the pager with setPhotoList and submitVideos, jumps to a page with setSelectedPos
 * (which also turns on position reports), fills the card with setType, and calls release when
 * done. The page-change callback keeps currentPosition up to date, and the buttons, share, review
 * clicks and saved state all read it. The review card is shown or hidden by the adapter's close
 * and zoom events, and only while the content is a review.
 */
package id.belvotra.ui.widget.slider.imagedetail

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.binding6.OnboardingBinding as ViewImageDetailSliderBinding
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.torrarex.TorraRexAdapter
import app.torrarex.ReviewItem
import viewext.setEmojiMode

class ImageDetailSliderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  /**
   * Lazy, so the first use (in init) inflates the layout, adds it as this view's child and binds
   * it.
   */
  private val binding by lazy {
    val root = LayoutInflater.from(context).inflate(
      R.layout.view_image_detail_slider,
      this, false
    )
    addView(root)
    ViewImageDetailSliderBinding.bind(root)
  }

  private var contentType: ReviewItem = ReviewItem.Loading

  private var adapter = TorraRexAdapter()
  private var currentPosition = DEFAULT_POSITION

  private val images: ArrayList<MediaModel.ImageModel> = arrayListOf()
  private val trailingItems: ArrayList<MediaModel.ImageModel> = arrayListOf()
  private var onShareClickListener: ((MediaModel.ImageModel, Int) -> Unit)? = null

  /**
   * Stays false until the first setSelectedPos has been handled, so page selections before then
   * are not reported to the host.
   */
  private var positionCallbacksEnabled = false

  private var onPositionChangedListener: ((MediaModel.ImageModel, Int) -> Unit)? = null
  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      currentPosition = position
      updatePrevNextButtons(position)
      if (positionCallbacksEnabled) {
        // Videos sit among the photos, so the page's own item is read; a video page reports none.
        (adapter.items.getOrNull(position) as? MediaModel.ImageModel)?.let { onPositionChangedListener?.invoke(it, position) }
      }
    }
  }

  /**
   * Custom state handling to maintain position when rotated
   */
  override fun onRestoreInstanceState(state: Parcelable?) {
    // A Bundle is unwrapped into the saved position and the parent's own state. Any other state
    // goes to the parent unchanged.
    var stateToRestore = state
    if (stateToRestore is Bundle) {
      val bundle: Bundle = stateToRestore as Bundle

      currentPosition = bundle.getInt(KEY_CURRENT_POS)
      // The buttons are set against the adapter's current item count.
      updatePrevNextButtons(currentPosition)

      stateToRestore = bundle.getParcelable(KEY_SUPER_STATE)
    }
    super.onRestoreInstanceState(stateToRestore)
  }

  override fun onSaveInstanceState(): Parcelable? {
    val bundle = Bundle()

    bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
    bundle.putInt(KEY_CURRENT_POS, currentPosition)

    return bundle
  }

  private fun updatePrevNextButtons(position: Int) {
    binding.btnPrevious.isVisible = position != 0
    // Next is hidden on the last page of the adapter. With 3 pages, that is position 2.
    binding.btnNext.isVisible =
      (position + 1) != adapter.itemCount
  }


  init {
    // isReviewHidden holds the visibility that the next close event applies, and then it flips.
    // From true, a close event shows the card and sets the flag to false, so the next close event
    // hides it.
    adapter.onCloseListener = {
      animateReviewSection(isReviewHidden)
      isReviewHidden = !isReviewHidden
    }

    // The card shows while the page is at 1.0 scale or below and hides once it is zoomed in, for
    // example at 1.5.
    adapter.onScaleChangeListener = {
      animateReviewSection(it <= MIN_SCALE)
    }

    binding.viewPager.adapter = adapter
    binding.viewPager.offscreenPageLimit = 1
    binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

    binding.dotsIndicator.setViewPager2(binding.viewPager)

    binding.btnNext.setOnClickListener {
      goToNext()
    }

    binding.btnPrevious.setOnClickListener {
      goToPrevious()
    }

    // Shares the page at currentPosition only if that page is a photo. A video page sends nothing.
    binding.btnShare.setOnClickListener(
      DebouncedClickListener(600) {
        (adapter.items.getOrNull(currentPosition) as? MediaModel.ImageModel)?.let { onShareClickListener?.invoke(it, currentPosition) }
      }
    )
  }

  private var isReviewHidden = false

  // Shows or hides the review section
  private fun animateReviewSection(visible: Boolean) {
    // Only animate if content type is Review
    if (contentType is ReviewItem.Review) {
      val rootLayout = binding
      val layout = binding.reviewSection.root

      // The transition is limited to the review card and runs over 500 ms.
      val transition = AutoTransition().apply {
        setDuration(500) // Set the duration of the animation
        addTarget(layout) // Include this target in the transition
      }

      // Must run before the visibility change so that the starting state is captured and the
      // change is animated.
      TransitionManager.beginDelayedTransition(rootLayout.root, transition)

      layout.isVisible = visible
    }
  }

  fun setSelectedPos(pos: Int) {
    // Positions outside the photo list are ignored.
    images.getOrNull(pos) ?: return
    currentPosition = pos
    binding.viewPager.setCurrentItem(pos, false)

    // Enabling is posted, so it takes effect after this jump has been handled and the jump is not
    // reported as a user page change.
    binding.viewPager.post {
      enablePositionCallbacks()
    }
  }

  fun setType(type: ReviewItem) {
    contentType = type
    // A Loading type always leaves the card visible once the posted reset has run.
    if (type == ReviewItem.Loading) {
      post {
        resetReviewSection()
      }
    } else if (type is ReviewItem.Review) {
      binding.frameCta.isVisible = false

      // With the flag set to true, the posted refresh calls animateReviewSection(true) and shows
      // the card.
      isReviewHidden = true

      binding.reviewSection.profilePic.loadImageUrl(
        imgUrl = type.profilePicUrl,
        transformation = CircleCrop(),
      )
      binding.reviewSection.tvName.text = type.reviewerName
      binding.reviewSection.tvContent.text = type.reviewContent

      post {
        refreshReviewSection()
      }

      // Waits 300 ms so the content text has been laid out before the check for ellipsizing.
      postDelayed({
        updateReadMoreVisibility()
      }, 300)
    } else if (type is ReviewItem.Empty) {
      // Shows a placeholder avatar and name and makes the card visible at once, without animation.
      binding.reviewSection.profilePic.setImageWithPlaceholder(
        drawable = AppCompatResources.getDrawable(
          binding.root.context, R.drawable.ic_avatar_belvotra_circle
        ),
        transformation = CircleCrop(),
      )
      binding.reviewSection.tvName.text = binding.root.context.getString(
        R.string.ui_belvotra_official
      )
      binding.reviewSection.tvContent.setEmojiMode(false)
      binding.reviewSection.root.isVisible = true
    }
  }

  fun release() {
    // Unregisters the callback and clears every host and adapter listener so that none of them is
    // called after release.
    binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

    onShareClickListener = null
    onPositionChangedListener = null

    adapter.apply {
      onCloseListener = null
      onScaleChangeListener = null
    }
  }

  /**
   * The flag is cleared first, so this always ends with the card VISIBLE.
   */
  private fun resetReviewSection() {
    isReviewHidden = false
    binding.reviewSection.root.visibility = if (isReviewHidden) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  private fun enablePositionCallbacks() {
    positionCallbacksEnabled = true
  }


  /**
   * Stops at the first page. The page callback then sets currentPosition again to the page that is
   * selected.
   */
  internal fun goToPrevious() {
    if (currentPosition != 0) {
      currentPosition -= 1
      binding.viewPager.setCurrentItem(currentPosition)
    }
  }

  private fun goToNext() {
    // Stops at the last adapter item. With 4 items, position 3 does not move.
    if ((currentPosition + 1) != adapter.itemCount) {
      currentPosition += 1
      binding.viewPager.setCurrentItem(currentPosition)
    }
  }

  private fun refreshReviewSection() {
    animateReviewSection(isReviewHidden)
  }

  private fun updateReadMoreVisibility() {
    val contentView = binding.reviewSection.tvContent

    val layout = contentView.layout
    val text = layout?.text

    // The text counts as cut off when the view's layout holds a different text from the one that
    // was set. A null layout, meaning the view is not laid out yet, hides Read More.
    if (text != null && text.toString() != contentView.text.toString()) {
      // Text is ellipsized, show "Read More" button
      binding.reviewSection.tvReadMore.visibility = View.VISIBLE
      binding.reviewSection.bottomsheetTrigger.isEnabled = true
    } else {
      // Text is fully visible, hide "Read More" button
      binding.reviewSection.tvReadMore.visibility = View.GONE
      binding.reviewSection.bottomsheetTrigger.isEnabled = false
    }
  }

  /**
   * Each callback gets the position that is current at the time of the click.
   */
  interface ReviewClickListener {
    fun onProfileClick(position: Int)
    fun onBottomSheetTrigger(position: Int)
  }


  fun setDotsIndicatorVisibility(isVisible: Boolean) {
    binding.dotsIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  fun setOnShareButtonClick(onClick: (MediaModel.ImageModel, Int) -> Unit) {
    onShareClickListener = onClick
    // The CTA frame is shown here. A later setType with a review hides it again.
    binding.frameCta.isVisible = true
  }

  /**
   * Starts again at the first page. The photos are copied into the adapter's sponsoredItems, and
   * the item list is rebuilt before the adapter is notified.
   */
  fun setPhotoList(newList: List<MediaModel.ImageModel>) {
    currentPosition = 0
    images.clear()
    images.addAll(newList)

    adapter.apply {
      sponsoredItems.clear()
      sponsoredItems.addAll(images)

      rebuildItems()
      notifyDataSetChanged()
    }
    binding.viewPager.setCurrentItem(0, false)

  }

  /** Puts the product's videos among the photos; their players follow [lifecycle]. */
  fun submitVideos(lifecycle: Lifecycle, videos: List<Parcelable>) {
    adapter.lifecycle = lifecycle
    adapter.mediaItems.clear()
    // Only VideoModel entries are kept. Any other Parcelable is dropped.
    adapter.mediaItems.addAll(videos.filterIsInstance<MediaModel.VideoModel>())
    adapter.rebuildItems()
    adapter.notifyDataSetChanged()
  }

  fun setReviewClickListener(listener: ReviewClickListener) {
    binding.reviewSection.apply {

      profilePic.setDefaultDebouncedClickListener {
        listener.onProfileClick(currentPosition)
      }

      tvName.setDefaultDebouncedClickListener {
        listener.onProfileClick(currentPosition)
      }

      bottomsheetTrigger.setDefaultDebouncedClickListener {
        listener.onBottomSheetTrigger(currentPosition)
      }
    }
  }

  fun setBackgroundColorRes(@ColorRes colorRes: Int) {
    binding.viewPager.setBackgroundResource(colorRes)
  }

  fun setOnPositionChangedListener(listener: (MediaModel.ImageModel, Int) -> Unit) {
    onPositionChangedListener = listener
  }

  fun getCurrentImage(): MediaModel.ImageModel {
    // Indexes the photo list by pager position, so it expects currentPosition to fall inside that
    // list.
    return images[currentPosition]
  }

  companion object {
    private const val DEFAULT_POSITION = 0
    private const val MIN_SCALE = 1.0f
    /**
     * These are the keys of the Bundle that onSaveInstanceState writes and onRestoreInstanceState
     * reads.
     */
    private const val KEY_CURRENT_POS = "key_current_pos"
    private const val KEY_SUPER_STATE = "superState"
  }
}
