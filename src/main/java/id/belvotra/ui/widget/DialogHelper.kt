/*
 * Builds and shows MaterialDialog alerts through a fluent Builder. The setters return the builder
 * for chaining, public fields such as cornerRadius and cancelable are assigned directly, and show
 * turns the collected values into a dialog. Only Type.TEXT produces a dialog, and any other type
 * makes show do nothing.
 */
package id.belvotra.ui.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

object DialogHelper {

    class Builder (val mContext: Context) {
        private var positiveText: String? = null
        private var negativeText: String? = null

        private var message: String? = null
        var mPositiveCallback: () -> Unit = { }
        /**
         * This callback has no setter, so assign it directly to react to the negative button.
         */
        var mNegativeCallback: () -> Unit = { }
        private var lifecycleOwner: LifecycleOwner? = null
        var cornerRadius: Float = 8f
        var cancelable: Boolean = true
        var cancelOnTouchOutside: Boolean = true

        var type: Type = Type.TEXT

        fun setMessage(message: String) = apply {
            this.message = message
        }

        fun setPositiveText(message: String) = apply {
            this.positiveText = message
        }

        fun setNegativeText(message: String) = apply {
            this.negativeText = message
        }

        fun setLifecycleOwner(owner: LifecycleOwner) = apply {
            this.lifecycleOwner = owner
        }

        fun setPositiveCallback(callback: () -> Unit) = apply {
            this.mPositiveCallback = callback
        }

        fun show() {
            when(type) {
                Type.TEXT -> {
                    MaterialDialog(mContext).apply {
                        lifecycleOwner(lifecycleOwner)
                        cornerRadius(cornerRadius)
                        cancelable(cancelable)
                        cancelOnTouchOutside(cancelOnTouchOutside)
                        // The message line is added only when a message was set.
                        message?.also { message(text = it) }
                        // The click lambdas read the callback properties at click time, so
                        // reassigning a callback after show still changes what runs.
                        positiveButton(text = positiveText, click = { mPositiveCallback() })
                        negativeButton(text = negativeText, click = { mNegativeCallback() })
                    }.show()
                }
                else -> Unit
            }
        }

        enum class Type {
            TEXT, EDIT, CUSTOM, DATE_PICKER, LIST
        }
    }
}
