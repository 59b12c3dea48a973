/*
 * Switches one inflated layout between loading, error and empty panels. showError maps a throwable
 * or HTTP code to an error state, and setEmpty shows the empty panel. Each path goes through
 * setType, which hides the other panels. For error states, setType also resets the illustration
 * and texts to their defaults, so custom texts or images set beforehand are overwritten. The retry
 * button calls the stored callback through a debounced listener.
 */
package id.belvotra.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.ErrorLayoutBinding
import extensions.showIf
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.utils.DebouncedClickListener
import com.bumptech.glide.load.HttpException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException

class MsStateView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * showError treats both bounds as inclusive, so codes 400 through 500 count as server errors
     * and 501 does not.
     */
    private val httpErrorFloor = 400
    private val httpErrorCeiling = 500
    val emptyView: ConstraintLayout
    val tryAgainButton: MsButton
    private val loadingView: RelativeLayout
    private val errorView: ConstraintLayout
    val illustration: ImageView
    val titleError: MsTextView
    private val descriptionError: MsTextView
    private val errorCodeText: MsTextView
    private val emptyMessage: MsTextView

    init {
        val stateView = LayoutInflater.from(context).inflate(R.layout.state_view, this, false)
        addView(stateView)

        val binding = ErrorLayoutBinding.bind(stateView)
        emptyView = binding.emptyState.rootView
        tryAgainButton = binding.tryAgainButton
        loadingView = binding.loadingState.rootView
        errorView = binding.errorView
        illustration = binding.illustration
        titleError = binding.title
        descriptionError = binding.description
        errorCodeText = binding.errorCode
        emptyMessage = binding.emptyState.emptyStateMessage
    }

    /** The type last assigned here; assigning it shows that state, as [setType] does. */
    var type: Type = Type.LOADING
        /**
         * Renamed on the JVM because a setter named setType(Type) would clash with the setType
         * function below. Assigning type records the value, while calling setType directly, as
         * showError and setEmpty do, leaves type unchanged.
         */
        @JvmName("setStateType") set(value) {
            field = value
            setType(value)
        }

    fun setType(type: Type) {
        tryAgainButton.setOnClickListener(
            DebouncedClickListener(600L) {
                onRetryCallback()
            }
        )
        // Afterwards exactly one of the three panels is visible, chosen by the type.
        loadingView.showIf(type == Type.LOADING)
        errorView.showIf(type == Type.ERROR_NETWORK || type == Type.ERROR_SERVER)
        emptyView.showIf(type == Type.EMPTY)

        when (type) {
            Type.ERROR_NETWORK -> {
                illustration.setImageResource(R.drawable.no_connection)
                titleError.text = context.getString(R.string.network_error_msg)
                descriptionError.text = context.getString(R.string.network_error_suggestion)
            }
            Type.ERROR_SERVER -> {
                illustration.setImageResource(R.drawable.server_problem)
                titleError.text = context.getString(R.string.server_error_msg)
                descriptionError.text = context.getString(R.string.server_error_description)
            }
            else -> {}
        }
    }

    /**
     * These setters only change the widgets. Call them after setType or showError, since an error
     * state resets the illustration and texts.
     */
    fun setActionButtonText(text: String) {
        tryAgainButton.text = text
    }

    fun setTitle(title: String) {
        titleError.text = title
    }

    fun setDescriptionError(desc: String) {
        descriptionError.text = desc
    }

    fun setErrorImage(url: String) {
        illustration.loadImageUrl(
            imgUrl = url
        )
    }

    fun setErrorImage(img: Drawable) {
        illustration.setImageWithPlaceholder(
            drawable = img
        )
    }

    fun setErrorImageResource(imageRes: Int) {
        illustration.setImageResource(imageRes)
    }

    fun setActionButtonVisibility(isVisible: Boolean) {
        tryAgainButton.showIf(isVisible)
    }

    enum class Type {
        LOADING,
        ERROR_NETWORK,
        ERROR_SERVER,
        EMPTY
    }

    private var onRetryCallback: () -> Unit = {}

    fun setOnRetryCallback(onRetryCallback: () -> Unit) {
        this.onRetryCallback = onRetryCallback
    }

    fun showError(
        throwable: Throwable? = null,
        responseCode: Int? = null,
        message: String? = null
    ) {
        // With a throwable, IOException means a network error and every other throwable,
        // HttpException included, means a server error. The code and message are only logged.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().log("response code = $responseCode, message = $message")
            FirebaseCrashlytics.getInstance().recordException(throwable)
            when (throwable) {
                is IOException -> setType(Type.ERROR_NETWORK)
                is HttpException -> setType(Type.ERROR_SERVER)
                else -> setType(Type.ERROR_SERVER)
            }
        } else {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("response code = $responseCode, message = $message"))
            // Without a throwable the code decides: 404 or 500 gives ERROR_SERVER, while 503, 200
            // or null gives ERROR_NETWORK.
            if (responseCode != null && responseCode in httpErrorFloor..httpErrorCeiling) {
                setType(Type.ERROR_SERVER)
            } else {
                setType(Type.ERROR_NETWORK)
            }
        }

        // This is the only place the code label is made visible, so it stays shown through later
        // state changes on this view.
        if (responseCode != null) {
            errorCodeText.text = context.getString(R.string.response_code, responseCode)
            errorCodeText.visibility = View.VISIBLE
        }
    }

    fun setEmpty(message: String?) {
        setType(Type.EMPTY)
        // A null message keeps the empty text already shown.
        if (message != null) emptyMessage.text = message
    }
}
