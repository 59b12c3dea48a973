/*
 * Supplies a fresh, empty LiveData for greeting text on each invocation.
 */
package id.belvotra.social.view.home

import androidx.lifecycle.MutableLiveData

object GreetingTextInitializer : () -> MutableLiveData<Any?> {
    override fun invoke() = MutableLiveData<Any?>()
}
