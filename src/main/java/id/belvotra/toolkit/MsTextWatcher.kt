package id.belvotra.toolkit

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
/**
 * Debounces edits. Each change cancels the pending callback, so only text left unchanged for
 * delayMillis reaches onTextChanged.
 */
class MsTextWatcher(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val onTextChanged: (String) -> Unit
) : TextWatcher {
    private var job: Job? = null

    override fun afterTextChanged(s: Editable?) {
        job?.cancel() // Cancel previous job if it's still running

        // Start a new coroutine job
        job = scope.launch {
            delay(delayMillis) // Delay for the specified time
            // Runs on the scope's dispatcher once the delay has passed without another edit.
            onTextChanged(s.toString()) // Callback after the delay
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }
}
