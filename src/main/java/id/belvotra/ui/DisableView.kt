/*
 * Full-panel error view that inflates the shared state layout and takes its error widgets from the
 * binding. Through setType, it fills them with the disabled-service image, texts and button label.
 * The host registers a retry action with setOnRetryCallback. The button calls whatever action is
 * stored at click time, so the two setters may be called in either order.
 */
package id.belvotra.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.ErrorLayoutBinding
import extensions.showIf
import id.belvotra.ui.utils.DebouncedClickListener

class DisableView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    val tryAgainButton: MsButton
    val errorView: ConstraintLayout
    val illustration: ImageView
    val titleError: MsTextView
    val descriptionError: MsTextView

    enum class Type {
        GARVERO_DISABLE
    }

    init {
        // Inflated unattached and then added, so the layout's root becomes this view's single
        // child before the binding reads its ids.
        val stateView = LayoutInflater.from(context).inflate(R.layout.state_view, this, false)
        addView(stateView)

        val binding = ErrorLayoutBinding.bind(stateView)
        tryAgainButton = binding.tryAgainButton
        errorView = binding.errorView
        illustration = binding.illustration
        titleError = binding.title
        descriptionError = binding.description
    }

    fun setType(type: Type) {
        // Every call replaces the old listener with a new 600 ms debounced one.
        tryAgainButton.setOnClickListener(
            DebouncedClickListener(600L) { onRetryCallback() }
        )
        // GARVERO_DISABLE is the only type, so the error panel is always shown here.
        errorView.showIf(type == Type.GARVERO_DISABLE)

        when (type) {
            Type.GARVERO_DISABLE -> {
                illustration.setImageResource(R.drawable.ic_garvero_temporarily_disable)
                titleError.text = context.getString(R.string.garvero_disable_title)
                descriptionError.text = context.getString(R.string.garvero_disable_desc)
                tryAgainButton.text = context.getString(R.string.other_service_txt)
            }
        }
    }

    private var onRetryCallback: () -> Unit = {}

    fun setOnRetryCallback(onRetryCallback: () -> Unit) {
        this.onRetryCallback = onRetryCallback
    }
}
