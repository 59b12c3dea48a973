/*
 * Base bottom sheet that inflates a shared frame and puts each subclass's layout into its
 * ViewStub. Lifecycle methods are final, so subclasses take part only through the hooks. The order
 * is: the stub inflates and onInflated receives the content, then setupViews, setupListeners and
 * setupContent run. The sheet's binding exists only between onCreateView and onDestroyView.
 */
package app.ui.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding6.BottomSheetBinding
import app.ui.listener.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.belvotra.ui.R

abstract class BaseSheetDialogFragment : BottomSheetDialogFragment() {
  private var binding: BottomSheetBinding? = null

  /** The sheet's frame (wrapper, background, close button, content stub), for subclasses to restyle. */
  protected val sheetBinding: BottomSheetBinding?
    get() = binding

  final override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
  final override fun show(manager: FragmentManager, tag: String?) {
    // Skips the call when this instance is already added or another fragment holds the tag, so
    // repeated calls do not stack sheets.
    if (isAdded || manager.findFragmentByTag(tag) != null) return
    super.show(manager, tag)
  }

  final override fun onCreateDialog(bundle: Bundle?): Dialog {
    // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
    val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
    dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))
    return dialog
  }

  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflates with the fragment's own layoutInflater rather than the parameter, without attaching
    // to the container.
    binding = BottomSheetBinding.bind(layoutInflater.inflate(R.layout.custom_base_dialog_fragment, container, false))
    return binding?.root
  }

  override fun onDestroyView() {
    // Dropping the binding before super releases the view references once the view is gone;
    // sheetBinding then reads null.
    binding = null
    super.onDestroyView()
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The listener is set before inflate() so that onInflated receives the content view during
    // inflation.
    binding?.llContainer?.setOnInflateListener(InflateListener(this))
    val layoutResId = getLayoutResId()
    binding?.llContainer?.apply {
      layoutResource = layoutResId
      inflate()
    }
    setupViews()
    setupListeners()
    setupContent()
    binding?.ivClose?.setOnClickListener { dismiss() }
  }

  abstract fun getLayoutResId(): Int // ViewStub layout
  open fun getOptionalLayoutResId(): Int? = null
  // Height the sheet opens at, in pixels, as the sheets give it in getOptionalLayoutResId; null
  // keeps the content's own height.
  open fun preferredHeight(): Int? = getOptionalLayoutResId()
  open fun onInflated(contentView: View) {}
  open fun setupViews() {}
  abstract fun setupContent()
  open fun setupListeners() {}

  companion object {
    const val UNSET = 0
  }

  /**
   * The tag is the class's simple name, so a second instance of the same sheet class is skipped
   * while the first is still registered.
   */
  fun showSafely(fragmentManager: FragmentManager) = show(fragmentManager, this::class.simpleName)
}
