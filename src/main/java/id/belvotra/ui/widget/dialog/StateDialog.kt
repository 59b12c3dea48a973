/*
 * Wraps a plain Dialog around one inflated layout and switches it between error, content,
 * generic-error and loading looks by toggling view visibility and resizing the window. Each show
 * method can be called again on an open dialog to change its look, and opens the dialog only if it
 * is not already showing. showError and showContent also report to Crashlytics through logError.
 * The Builder makes a dialog whose retry button just dismisses it.
 */
package id.belvotra.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import app.binding6.StateDialogBinding
import app.click.screenWidth
import app.logging.visible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils

class StateDialog(
    private val dialog: Dialog,
    var onRetry: () -> Unit,
    cancelable: Boolean
) {
    /**
     * Inflated once; every state method edits these same views.
     */
    private val binding = StateDialogBinding.bind(LayoutInflater.from(dialog.context).inflate(R.layout.state_dialog, null, false))

    init {
        dialog.apply {
            // Must come before setContentView, because Android rejects window features requested
            // after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCanceledOnTouchOutside(cancelable)
            setCancelable(cancelable)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Divides before multiplying, so the remainder is dropped: a 1080 px or 1085 px
                // screen both give 10 * 90 = 900 px.
                setLayout(dialog.context.screenWidth / 100 * 90, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        binding.button.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
            onRetry()
        })
    }
    /** Shows or hides the retry button, which runs onRetry. */
    fun setRetryVisible(isVisible: Boolean) {
        binding.button.isVisible = isVisible
    }

    private fun setActionsVisible(isVisible: Boolean) {
        binding.apply {
            button.isVisible = isVisible
            errorIcon.isVisible = isVisible
            errorTitle.isVisible = isVisible
            errorDesc.isVisible = isVisible
        }
    }
    fun showError(title: String = dialog.context.getString(R.string.error_happened_msg),
                  message: String = dialog.context.getString(R.string.try_again_later),
                  e: Throwable? = null,
                  errorCode: String? = null,
                  message2: String? = null,
                  hasCode: Boolean = false): Unit = binding.run {
        logError(errorCode, message2, e)
        dialog.window?.setLayout(
            dialog.context.screenWidth / 100 * 90,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        errorTitle.text = title
        errorDesc.text = message
        setActionsVisible(true)
        // Resets the response code to hidden and empty, so a code from an earlier call does not
        // stay on screen when errorCode is null.
        setResponseCode("", false)
        loadingGroup.visible(false)
        // Overrides setActionsVisible for the texts, so a blank title or message is hidden.
        errorTitle.isVisible = title.isNotBlank()
        errorDesc.isVisible = message.isNotBlank()
        errorCode?.let {
            setResponseCode(it, hasCode)
        }
        if (!dialog.isShowing) dialog.show()
    }

    private fun setResponseCode(code: String, hasRes: Boolean) {
        binding.responseCode.isVisible = hasRes
        binding.responseCode.text = code
    }
    fun showContent(errorCode: String? = null,
                    message: String? = null,
                    hasCode: Boolean = false): Unit = binding.run {
        // Always records a non-fatal through logError, since no throwable is passed.
        logError(errorCode, message)
        dialog.window?.setLayout(
            dialog.context.screenWidth / 100 * 90,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Unlike showError, sets no texts and leaves the response code as an earlier call left it
        // unless errorCode is given; with hasCode false, a given code is hidden.
        setActionsVisible(true)
        loadingGroup.visible(false)
        errorCode?.let {
            setResponseCode(it, hasCode)
        }
        if (!dialog.isShowing) dialog.show()
    }
    /**
     * Shrinks the window to wrap content and shows the loading group with texts and button hidden,
     * leaving the response code as it was.
     */
    fun showGenericError(): Unit = binding.run {
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        errorTitle.text = dialog.context.getString(R.string.error_happened_msg)
        errorDesc.text = dialog.context.getString(R.string.try_again_later)
        setActionsVisible(false)
        loadingGroup.visible(true)
        if (!dialog.isShowing) dialog.show()
    }
    /**
     * The error with the default title and message; the response code shows when [hasCode] holds.
     */
    fun showErrorWithDefaults(errorCode: String?, message: String?, hasCode: Boolean) =
        showError(errorCode = errorCode, message2 = message, hasCode = hasCode)

    /**
     * Shows only the loading group, with no texts or actions, until dismiss or another state.
     */
    fun showLoading(): Unit = binding.run {
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setActionsVisible(false)
        responseCode.isVisible = false
        loadingGroup.visible(true)
        if (!dialog.isShowing) dialog.show()
    }
    fun dismiss() = dialog.dismiss()
    /**
     * Changes only touch-outside cancelling; back-press cancelling stays as set at construction.
     */
    fun setCanceledOnTouchOutside(cancelable: Boolean) = dialog.setCanceledOnTouchOutside(cancelable)

    class Builder(context: Context) {
        private val dialog = Dialog(context)
        // False by default, so built dialogs ignore outside touches and back presses unless this
        // is set before build.
        var cancelable = false
        // Each Builder owns one Dialog, so calling build twice yields two StateDialogs over that
        // same Dialog.
        fun build() = StateDialog(dialog, { dialog.dismiss() }, cancelable)
    }

    companion object {
        /**
         * With a throwable, logs the code and message as a breadcrumb, then records the throwable.
         * Without one, records a new Exception carrying that text, so every call leaves a
         * non-fatal report.
         */
        private fun logError(errorCode: String?, errorMsg: String?, e: Throwable? = null) {
            if (e != null){
                FirebaseCrashlytics.getInstance().log("response code = $errorCode, message = $errorMsg")
                FirebaseCrashlytics.getInstance().recordException(e)
            } else FirebaseCrashlytics.getInstance().recordException(Exception("response code = $errorCode, message = $errorMsg"))
        }
    }
}
