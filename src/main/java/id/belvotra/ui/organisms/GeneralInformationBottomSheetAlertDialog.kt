/*
 * A bottom sheet that shows an image, title, message and one positive button, built from fragment
 * arguments. newInstance stores the texts and a drawable id in the arguments bundle and keeps the
 * button callback in a field. setupContent binds the layout and shows each view whose argument is
 * present. Taps on the positive button are debounced by 600 ms and forwarded to the callback
 * together with this dialog.
 */
package id.belvotra.ui.organisms

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.binding6.DialogBinding
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R
import id.belvotra.ui.utils.DebouncedClickListener
import app.ui.sheet.BaseSheetDialogFragment

class GeneralInformationBottomSheetAlertDialog : BaseSheetDialogFragment() {
  private var _binding: DialogBinding? = null
  /**
   * Only usable after setupContent has assigned _binding; before that, the cast throws.
   */
  private val binding: DialogBinding
    get() = _binding as DialogBinding

  interface ButtonActions {
    fun onPositiveClick(dialog: GeneralInformationBottomSheetAlertDialog)
  }

  override fun getLayoutResId(): Int = R.layout.bs_general_information_alert_dialog

  override fun setupContent() {
    // Binds from the root id inside the fragment view, so requireView must already return a view
    // when this runs.
    _binding = DialogBinding.bind(requireView().findViewById(R.id.root))
    binding.positiveButton.setOnClickListener(
      DebouncedClickListener(600L) {
        buttonActions?.onPositiveClick(this)
      }
    )

    arguments?.getString(ARGS_TITLE)?.let {
      binding.title.isVisible = true
      binding.title.text = it
    }

    arguments?.getString(ARGS_MESSAGE)?.let {
      binding.message.isVisible = true
      binding.message.text = it
    }

    arguments?.getString(ARGS_POSITIVE_BUTTON_TEXT)?.let {
      binding.positiveButton.isVisible = true
      binding.positiveButton.text = it
    }

    // The drawable branch runs after this one, so when both are given, the drawable replaces the
    // image loaded from the URL.
    arguments?.getString(ARGS_IMAGE_URL)?.let {
      binding.imageView.isVisible = true
      binding.imageView.loadImageUrl(it)
    }

    arguments?.getInt(ARGS_IMAGE_DRAWABLE_RES_ID)?.let {
      binding.imageView.isVisible = true
      binding.imageView.setImageWithPlaceholder(
        ContextCompatHelper.getDrawable(this@GeneralInformationBottomSheetAlertDialog.requireContext(), it)
      )
    }
  }

  /**
   * Set by newInstance and kept only in this field, not in the arguments; while it is null, a
   * button tap does nothing.
   */
  private var buttonActions: ButtonActions? = null

  companion object {
    private const val ARGS_TITLE = "ARGS_TITLE"
    private const val ARGS_MESSAGE = "ARGS_MESSAGE"
    private const val ARGS_POSITIVE_BUTTON_TEXT = "ARGS_POSITIVE_BUTTON_TEXT"
    private const val ARGS_IMAGE_URL = "ARGS_IMAGE_URL"
    private const val ARGS_IMAGE_DRAWABLE_RES_ID = "ARGS_IMAGE_DRAWABLE_RES_ID"

    fun newInstance(
      @DrawableRes drawableResId: Int,
      title: String,
      message: String,
      positiveButtonText: String,
      iButtonActions: ButtonActions,
    ): GeneralInformationBottomSheetAlertDialog {
      return GeneralInformationBottomSheetAlertDialog().apply {
        arguments = bundleOf(
          ARGS_IMAGE_DRAWABLE_RES_ID to drawableResId,
          ARGS_TITLE to title,
          ARGS_MESSAGE to message,
          ARGS_POSITIVE_BUTTON_TEXT to positiveButtonText,
        )
        this.buttonActions = iButtonActions
      }
    }
  }
}
