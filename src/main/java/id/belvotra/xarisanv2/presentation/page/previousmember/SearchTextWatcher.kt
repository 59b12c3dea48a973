/*
 * Runs the fragment's member search in a new coroutine after every text edit; the other two
 * callbacks do nothing.
 */
package id.belvotra.xarisanv2.presentation.page.previousmember

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.logging.ViewUtils

class SearchTextWatcher(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val fragment: PreviousMemberFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Cancel the previous search before starting a new one
        jobRef.element?.cancel()
        // The new job is stored in the shared Ref, so the next edit, or any other holder of the
        // Ref, can cancel it.
        jobRef.element = ViewUtils.scope().launch {
            fragment.searchMember(editable)
        }
    }
}
