/*
 * Applies LiveData values to three fragments, chosen by kind: the balance screen gets profile data
 * and the load outcome, the address form sets its toolbar search view, and the map fragment
 * receives a flag through a MapFragment helper. Only the ProfileResult success and Error states
 * change the balance screen.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import app.binding5.AddressFormBinding
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.profile.models.State
import id.belvotra.profile.page.address.AddressFormFragment
import id.belvotra.profile.page.map.fragment.MapFragment
import id.belvotra.ui.base.BaseViewBindingFragment
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException

/**
 * kind picks both the fragment type and the value type: 0 expects BelvotraBalanceFragment with State,
 * 1 AddressFormFragment with Boolean, anything else MapFragment with Boolean. A mismatched pair
 * fails with ClassCastException.
 */
class FragmentStateObserver(val fragment: BaseViewBindingFragment<*>, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val f = fragment as BelvotraBalanceFragment
                val state = value as State
                // ProfileResult writes name and phone number before switching to the success
                // layout; Error picks the server error type for failed host lookups and
                // proxy-wrapped checked exceptions, and the generic one otherwise; every other
                // listed state is ignored.
                when (state) {
                    is State.Success.ProfileResult -> {
                        val result = state.data
                        f.binding.name.text = result.name
                        f.binding.phoneNumber.text = result.phoneNumber
                        f.handleState(f.successType)
                    }

                    is State.Error ->
                        if (state.throwable is UnknownHostException || state.throwable is UndeclaredThrowableException) {
                            f.handleState(f.serverErrorType)
                        } else {
                            f.handleState(f.errorType)
                        }

                    is State.Init,
                    is State.Loading,
                    is State.Success.AddressResult,
                    is State.Success.CasAllAddresessUIModelResult,
                    is State.Success.CheckNationalId,
                    is State.Success.CheckPrimaryAddress,
                    is State.Success.CheckRequirements,
                    is State.Success.CustomerIdentityResult,
                    is State.Success.ReferralIdResult -> {}

                    is State.Success.ReferralIdentityResult, is State.Success.UserResult -> {}
                }
            }

            1 -> {
                val f = fragment as AddressFormFragment
                val isFilled = value as Boolean
                // The toolbar listener's binding must be an AddressFormBinding, otherwise this
                // cast throws ClassCastException.
                val binding = f.editAddressToolbarListener.binding as AddressFormBinding
                val layoutToolbar = binding.toolbar
                // The flag is set on the toolbar before attachToActivity is called with null.
                layoutToolbar.setShowSearchView(isFilled)
                layoutToolbar.attachToActivity(null)
            }

            else -> {
                val f = fragment as MapFragment
                val show = value as Boolean
                // The helper is called through the MapFragment type, so the fragment instance is
                // passed as its first argument.
                MapFragment.onFetchAddressResult(f, show)
            }
        }
    }
}
