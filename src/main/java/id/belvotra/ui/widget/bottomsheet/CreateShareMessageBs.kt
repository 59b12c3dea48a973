/*
 * Shows a bottom sheet where the user writes a share message, optionally above a slider of images,
 * and sends it through a callback. createShareMessageDialog puts the prefilled message and image
 * strings into the arguments bundle and keeps the send callback in a field. The lazy properties
 * read that bundle on first use. setupViews sets the title and prefilled text, setupContent
 * focuses the text box, raises the keyboard and shows the images, and setupListeners ties the
 * button to the text length and sends on click.
 */
package id.belvotra.ui.widget.bottomsheet

import android.content.Context
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import app.binding6.ImageSliderFormBinding
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils
import imageslider.ImageSliderAdapter
import kyc.state.EditTextTouchListener as ImageSliderTouchListener
import kotlinx.coroutines.flow.collectLatest
import app.ui.sheet.BaseSheetDialogFragment
import app.util.AppUtils

class CreateShareMessageBs : BaseSheetDialogFragment() {

    private var _binding: ImageSliderFormBinding? = null
    private var onButtonClicked: (String) -> Unit = {}
    /**
     * The factory never puts args_title, so sheets it builds always get "" here and fall back to
     * the string resource.
     */
    private val title: String by lazy {
        arguments?.getString("args_title") ?: ""
    }
    private val placeholderMessage: String by lazy {
        arguments?.getString("args_placeholder_message") ?: ""
    }
    private val images: List<String> by lazy {
        arguments?.getStringArrayList("args_images") ?: listOf()
    }

    override fun onInflated(contentView: View) {
        _binding = ImageSliderFormBinding.bind(contentView)
    }

    override fun setupViews() {
        _binding?.run {
            titleView.text = title.ifBlank {
                getString(R.string.ui_share_to_home_feeds)
            }

            // A prefilled message enables the button at once, without waiting for the text flow to
            // emit.
            if (placeholderMessage.isNotBlank()) {
                textBox.setText(placeholderMessage)
                ctaButton.isEnabled = true
            }
        }
    }

    override fun setupContent() {
        _binding?.let {
            // Posting runs the focus and the keyboard request later on the view's queue, not while
            // the views are being set up.
            it.root.post {
                it.textBox.requestFocus()
                val imm = it.root.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it.textBox, InputMethodManager.SHOW_IMPLICIT)
            }

            // Each string is parsed as a Uri; the second argument is true only for two or more
            // images, so 3 images give true and 1 gives false.
            if (images.isNotEmpty()) {
                val items = ArrayList(images.map { Uri.parse(it) })
                it.imageListContainer.isVisible = true
                it.imageSlider.setSliderAdapter(
                    ImageSliderAdapter(items),
                    images.size > 1
                )
            }
            it.textBox.setOnTouchListener(ImageSliderTouchListener())
        }
    }

    override fun setupListeners() {
        _binding?.let { r ->
            (AppUtils.getLifecycleScope(this)).launchWhenStarted {
                // The button is enabled only while the message length is within the counter limit.
                r.textBox.textFlow()
                    .collectLatest { text ->
                        val max = r.textBoxLayout.counterMaxLength
                        val count = text.length
                        // With a counter limit of 200, an empty box disables the button, 1 to 200
                        // characters enable it and 201 disables it again.
                        r.ctaButton.isEnabled = count in 1..max
                    }
            }

            r.ctaButton.setOnClickListener(
                ClickUtils.DebouncedClickListener(600L) {
                    // Sends the box's text as it is at tap time, then closes the sheet.
                    onButtonClicked(r.textBox.text.toString())
                    dismiss()
                }
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.ui_bs_create_share_message

    class Builder {
        var message: String = ""
        var images: List<String> = listOf()
        var onButtonClicked: (String) -> Unit = { }
    }

    companion object {
        /** The sheet with the builder's prefilled message and images; send hands the text on. */
        fun createShareMessageDialog(block: Builder.() -> Unit): CreateShareMessageBs {
            val builder = Builder().apply(block)
            return CreateShareMessageBs().apply {
                // The message and images travel in the arguments; the callback is set directly on
                // the instance instead.
                arguments = Bundle().apply {
                    putString("args_placeholder_message", builder.message)
                    putStringArrayList("args_images", ArrayList(builder.images))
                }
                onButtonClicked = builder.onButtonClicked
            }
        }
    }
}
