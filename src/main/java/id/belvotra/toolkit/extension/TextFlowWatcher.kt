/*
 * Sends the full text after each edit into the producer scope of textFlow.
 */
package id.belvotra.toolkit.extension

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

internal class TextFlowWatcher (
    private val scope: ProducerScope<String>
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // trySend never suspends the UI thread; text that the channel refuses is dropped.
        scope.trySend(editable.toString())
    }
}
