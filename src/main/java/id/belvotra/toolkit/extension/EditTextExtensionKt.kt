/*
 * Extensions for edit fields: one turns on in-content vertical scrolling with its own touch
 * listener, one attaches an MsTextWatcher built from a scope, delay and callback, and textFlow
 * turns each text change into a String flow.
 */
package id.belvotra.toolkit.extension

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kyc.state.EditTextTouchListener
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.textfield.TextInputEditText
import id.belvotra.toolkit.MsTextWatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun TextInputEditText.configureScrolling() {
    overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
    scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
    isVerticalScrollBarEnabled = true

    setOnTouchListener(EditTextTouchListener())
}

fun AppCompatEditText.addMsTextWatcher(
    scope: CoroutineScope,
    delayMillis: Long,
    afterTextChanged: (String) -> Unit
) {
    this.addTextChangedListener(MsTextWatcher(scope, delayMillis, afterTextChanged))
}

/**
 * Each collection registers its own TextFlowWatcher, and awaitClose suspends until the collector
 * cancels, then removes that watcher so later edits stop reaching a closed channel.
 */
fun AppCompatEditText.textFlow() = callbackFlow<String> {
    val watcher = TextFlowWatcher(this)
    addTextChangedListener(watcher)
    awaitClose {
        removeTextChangedListener(watcher)
    }
}

/** Hands the text to onText once typing has paused for debounceTime milliseconds. */
fun AppCompatEditText.observeTextDebounced(
    lifecycleScope: CoroutineScope,
    debounceTime: Long,
    onText: (String) -> Unit
) = addMsTextWatcher(lifecycleScope, debounceTime, onText)
