/*
 * A ConstraintLayout that shows either a loading section or one of two error screens. The layout
 * is inflated and bound once in init. setType then toggles the sections and, for errors, fills in
 * the illustration, title and description. Tapping the retry button runs whatever onRetryCallback
 * holds at that moment.
 */
package id.belvotra.mapansdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.ErrorViewBinding
import id.belvotra.mapansdk.R

class SdkStateView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    val binding: ErrorViewBinding

    var onRetryCallback: () -> Unit = {}

    enum class Type {
        LOADING, ERROR_NETWORK, ERROR_SERVER
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without attaching and then added explicitly, so the inflated root
        // becomes a child of this view and is what the binding wraps.
        val view = layoutInflater.inflate(R.layout.sdk_state_view, this, false)
        addView(view)
        binding = ErrorViewBinding.bind(view)
        binding.tryAgainButton.setOnClickListener { onRetryCallback() }
    }

    /**
     * LOADING shows only the loading section, while either error type shows the error section and
     * replaces its image and texts. Switching to LOADING leaves the last error texts in place.
     */
    fun setType(type: Type) {
        val loadingLayout = binding.loadingView.root
        loadingLayout.visibility = if (type == Type.LOADING) View.VISIBLE else View.GONE
        val errorLayout = binding.errorView
        errorLayout.visibility =
            if (type == Type.ERROR_NETWORK || type == Type.ERROR_SERVER) View.VISIBLE else View.GONE
        when (type) {
            Type.ERROR_NETWORK -> {
                binding.illustration.setImageResource(R.drawable.sdk_no_connection)
                binding.titleError.text = context.getString(R.string.sdk_network_error_msg)
                binding.descriptionError.text =
                    context.getString(R.string.sdk_network_error_suggestion)
            }

            Type.ERROR_SERVER -> {
                binding.illustration.setImageResource(R.drawable.sdk_server_problem)
                binding.titleError.text = context.getString(R.string.sdk_server_error_msg)
                binding.descriptionError.text =
                    context.getString(R.string.sdk_server_error_description)
            }

            else -> {}
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
