/*
 * Supplies a new LiveData that holds null, meaning no onboarding drawer is pending.
 */
package id.belvotra.social.view.home

import androidx.lifecycle.MutableLiveData

object HasNewOnboardingDrawerInitializer : () -> MutableLiveData<Any?> {
    override fun invoke() = MutableLiveData<Any?>(null)
}
