/*
 * Custom ConstraintLayout that shows either a loading indicator or a network or server error panel
 * with a retry button. It inflates its own layout once in init and keeps the binding. Callers
 * switch between panels with setType. The retry button calls whichever callback was most recently
 * passed to setOnRetryCallback.
 */
package id.belvotra.xmapansdkv2.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sdk.binding.ErrorLayoutBinding
import com.ixtefen.ruma.xmapansdkv2.R
import extensions.setVisible

class SdkStateView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    private val binding: ErrorLayoutBinding
    /**
     * Starts as a no-op, so a tap on retry before any callback is set does nothing.
     */
    private var onRetryCallback: () -> Unit = {}

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.xmapansdkv2_state_view,
            this,
            false
        )
        addView(view)
        // Binds to the inflated child rather than to this layout, because the layout's views live
        // inside that child.
        binding = ErrorLayoutBinding.bind(view)

        binding.btnTryAgain.setOnClickListener {
            onRetryCallback.invoke()
        }
    }

    /**
     * Visibility is set before content, and only one of the loading or error panels is shown for
     * any type.
     */
    fun setType(type: Type) {
        binding.loadingBinding.root.setVisible(type == Type.LOADING)
        binding.errorView.setVisible(
            type == Type.ERROR_NETWORK ||
                type == Type.ERROR_SERVER
        )
        when (type) {
            Type.ERROR_NETWORK -> {
                binding.illustration.setImageResource(R.drawable.xicon12__ic_error_disconnect_64_black_64)
                binding.titleText.text =
                    context.getString(R.string.xmapansdkv2_network_error_message)
                binding.descriptionText.text =
                    context.getString(R.string.xmapansdkv2_network_error_suggestion)
            }

            Type.ERROR_SERVER -> {
                binding.illustration.setImageResource(R.drawable.xicon12__ic_error_illustration_64_black_64)
                binding.titleText.text = context.getString(R.string.xmapansdkv2__server_error_msg)
                binding.descriptionText.text =
                    context.getString(R.string.xmapansdkv2_server_error_description)
            }

            // For LOADING, the illustration and texts keep whatever a previous error call set,
            // while the error panel stays hidden.
            Type.LOADING -> {} /* no-op */
        }
    }

    /**
     * A new callback replaces the old one, and the click listener from init reads this field on
     * every tap.
     */
    fun setOnRetryCallback(onRetryCallback: () -> Unit) {
        this.onRetryCallback = onRetryCallback
    }

    enum class Type { LOADING, ERROR_NETWORK, ERROR_SERVER }

    companion object {
        private const val DEFAULT_TYPE_INDEX = 0
    }
}
