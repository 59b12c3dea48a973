/*
 * A compound view that inflates the section layout into itself and exposes a BottomActionBinding
 * bound to that child. It sets no listeners or state, so callers set up the bound views through
 * the binding.
 */
package id.belvotra.xmatchmaking.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtefen.ruma.xmatchmaking.R
import ui.binding.BottomActionBinding

class WASectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val binding: BottomActionBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.xmatchmaking_whatsapp_section_view, this, false)

        addView(view)

        binding = BottomActionBinding.bind(view)
    }
}
