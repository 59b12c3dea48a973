/*
 * Shows a full-screen gallery of image URLs passed in the launching intent, starting at a given
 * index, with previous and next buttons to step through them. The index is the only navigation
 * state; each step loads the image at the new index and then recomputes which buttons are visible.
 */
package id.belvotra.social.view.post

import android.os.Bundle
import android.view.View
import app.logging.ViewUtils
import androidx.core.content.ContextCompat as ContextColorCompat
import app.binding4.ImagePreviewBinding
import extensions.configureWindow
import id.belvotra.social.R
import id.belvotra.social.util.ImageUtil
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import com.bumptech.glide.load.resource.bitmap.FitCenter
import dagger.android.AndroidInjection
import tracking.ScreenTrackingEvents

class ImagePreviewActivity : BaseNavigationActivity() {

    private lateinit var binding: ImagePreviewBinding

    internal var imageUrls: Array<String> = emptyArray()
    internal var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ImagePreviewBinding.bind(layoutInflater.inflate(R.layout.image_preview_view, null, false))
        setContentView(binding.root)

        binding.toolbar.run {
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener { this@ImagePreviewActivity.onBackPressed() }
            setToolbarBackgroundColor(ContextColorCompat.getColor(this@ImagePreviewActivity, R.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            this.attachToActivity(this@ImagePreviewActivity)
        }

        (this).configureWindow()

        // A missing IMAGE_URLS extra yields an empty array, and a missing CURRENT_INDEX yields 0.
        imageUrls = intent.getStringArrayExtra("IMAGE_URLS") ?: arrayOf()
        currentIndex = intent.getIntExtra("CURRENT_INDEX", 0)

        // With no URLs, or a start index at or beyond the end, nothing is loaded and the buttons
        // keep their layout visibility.
        if (imageUrls.isNotEmpty() && currentIndex < imageUrls.size) {
            showImage(imageUrls[currentIndex])
            updateNavigationButtons()
        }


        binding.nextImage.setOnClickListener {
            // The bounds checks keep the index within 0 to size - 1, so a tap at either end
            // changes nothing.
            if (currentIndex < imageUrls.size - 1) {
                currentIndex++
                showImage(imageUrls[currentIndex])
                updateNavigationButtons()
            }
        }
        binding.previousImage.setOnClickListener {
            if (currentIndex > 0) {
                currentIndex--
                showImage(imageUrls[currentIndex])
                updateNavigationButtons()
            }
        }

    }

    fun showImage(url: String) {
        StringBuilder("Current Image Index : ").append(currentIndex).append(" - value  ").append(url).toString()

        // FitCenter scales the image so all of it fits inside the preview view without cropping;
        // the progress bar is passed along with the target view.
        ImageUtil.loadImage(
            requestManager,
            binding.imagePreview,
            url,
            binding.imagePreviewProgressBar,
            1,
            FitCenter()
        )
    }


    fun updateNavigationButtons() {
        binding.previousImage.visibility = if (currentIndex > 0) View.VISIBLE else View.GONE

        // For three URLs: index 0 hides previous, index 2 hides next and index 1 shows both; a
        // single URL hides both.
        binding.nextImage.visibility = if (currentIndex >= imageUrls.size - 1) View.GONE else View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, not only on first creation.
        ViewUtils.trackScreen(this, ScreenTrackingEvents.ImagePreview)
    }

}
