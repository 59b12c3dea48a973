/*
 * Shows the delivery state of a pushed message as a retry image, a progress bar or a delivered
 * image, taken from the push_message_state_view layout. Callers pick the state with setType and
 * give the retry action with setOnRetryCallback, in either order.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.DeliveryStatusBinding
import app.logging.visible as setVisible
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils

class PushMessageStateView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    enum class Type {
        GONE, LOADING, DELIVER, RETRY
    }

    private val retryImage: ImageView
    private val loadingProgress: ProgressBar
    private val deliverImage: ImageView
    private var onRetryCallback: (() -> Unit) = { }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.push_message_state_view, this, false)
        addView(view)
        val binding =
            DeliveryStatusBinding.bind(view)
        retryImage = binding.retry
        loadingProgress = binding.progress
        deliverImage = binding.deliver
    }

    fun setType(type: Type) {
        // Each call sets a new listener that reads onRetryCallback only when clicked, so a
        // callback registered later still runs.
        retryImage.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
            onRetryCallback()
        })

        // GONE matches none of these, so it hides all three views.
        retryImage.setVisible(type == Type.RETRY)
        loadingProgress.setVisible(type == Type.LOADING)
        deliverImage.setVisible(type == Type.DELIVER)
    }

    fun setOnRetryCallback(onRetryCallback: () -> Unit) {
        this.onRetryCallback = onRetryCallback
    }
}
