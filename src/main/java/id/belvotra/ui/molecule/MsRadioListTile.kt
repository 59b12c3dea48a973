/*
 * Shows a radio button with a text label and an optional icon, all read from XML attributes, and
 * mirrors its checked state into a StateFlow. Every change made through setChecked updates the
 * button and the flow together. A debounced tap on the row only ever checks it and never unchecks
 * it. Because StateFlow drops equal values, repeated setChecked calls with the same state emit
 * once.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.binding6.RadioOptionBinding
import id.belvotra.ui.R
import id.belvotra.ui.utils.DebouncedClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.prefs.setImageFromResource
import app.ui.radio.RadioCheckChangeListener

class MsRadioListTile @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Private writable source that only setChecked writes; collectors read it through
   * checkedStateFlow.
   */
  private val checkedState = MutableStateFlow(false)

  val checkedStateFlow: StateFlow<Boolean> = checkedState

  private val binding: RadioOptionBinding = LayoutInflater.from(context).let {
    // The layout is inflated without attaching and then added explicitly, so the binding wraps the
    // inflated root view rather than this FrameLayout.
    val view = it.inflate(R.layout.ui_view_radio_list_tile, this, false)
    addView(view)
    RadioOptionBinding.bind(view)
  }

  init {
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.MsRadioListTile, defStyleAttr, 0)
    setText(typedArray.getString(R.styleable.MsRadioListTile_rltText).orEmpty())
    setIcon(typedArray.getResourceId(R.styleable.MsRadioListTile_rltIcon, -1))
    setChecked(typedArray.getBoolean(R.styleable.MsRadioListTile_rltChecked, false))
    typedArray.recycle()

    // This listener is attached after the initial setChecked, so the checked value from XML never
    // reaches it.
    binding.radioButton.setOnCheckedChangeListener(RadioCheckChangeListener(this))
    binding.root.setOnClickListener(DebouncedClickListener(600L) { setChecked(true) })
  }

  fun setIcon(@DrawableRes iconRes: Int?) {
    val iconTarget = binding.icon
    // A missing icon or -1 hides the icon view
    if (iconRes == null || iconRes == -1) {
      iconTarget.isVisible = false
      return
    }
    iconTarget.isVisible = true
    iconTarget.setImageFromResource(iconRes)
  }

  fun setText(string: String) {
    binding.text.text = string
  }

  fun setChecked(state: Boolean) {
    binding.radioButton.isChecked = state
    checkedState.value = state
  }
}
