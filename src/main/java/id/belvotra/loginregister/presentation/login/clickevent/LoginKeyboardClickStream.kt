/*
 * Turns taps on two buttons of the phone-number input and edits to its text field into one stream
 * of PhoneNumberEvent values, with merge emitting events from all three sources in the order they
 * arrive.
 */
package id.belvotra.loginregister.presentation.login.clickevent

import androidx.lifecycle.LifecycleCoroutineScope
import app.ui.binding.PhoneNumberInputBinding
import phone.event.PhoneNumberEvent
import id.belvotra.toolkit.extension.addMsTextWatcher
import id.belvotra.ui.utils.clicks
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class LoginKeyboardClickStream(
    private val binding: PhoneNumberInputBinding,
) {
    fun registerKeyboardFlow(
        lifecycleScope: LifecycleCoroutineScope
    ): Flow<PhoneNumberEvent> {

        val dismissEventFlow = binding
            .changePhoneNumberButton
            .clicks()
            .map {
                PhoneNumberEvent.DismissEvent
            }

        val clearEventFlow = binding
            .submitPhoneNumber
            .clicks()
            .map {
                PhoneNumberEvent.ClearEvent
            }

        // trySend is used because the text callback cannot suspend, so if the flow is closed or
        // its buffer is full, that edit's event is dropped instead of blocking typing.
        val phoneNumberChanges = callbackFlow {
            binding.phoneNumberInput.addMsTextWatcher(
                scope = lifecycleScope,
                0L,
            ) { text ->
                trySend(PhoneNumberEvent.OnPhoneNumberChange(text))
            }

            // awaitClose keeps the callbackFlow open until the collector cancels, and callbackFlow
            // throws at runtime if its block returns without it.
            awaitClose {
                binding.phoneNumberInput.removeCallbacks(null)
            }
        }

        return merge(
            dismissEventFlow,
            clearEventFlow,
            phoneNumberChanges
        ).map { event -> event }
    }
}
