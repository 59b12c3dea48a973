/*
 * Runs a suspend block in the ViewModel's scope, sends uncaught failures to onError and always
 * calls onComplete afterwards.
 */
package id.belvotra.social.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (err: Throwable) -> Unit,
    onComplete: () -> Unit = {}
) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
        try {
            block()
        } finally {
            // This runs before onError, because the handler only sees the exception after it
            // leaves this block. It also runs on cancellation, which never reaches onError.
            onComplete()
        }
    }
}
