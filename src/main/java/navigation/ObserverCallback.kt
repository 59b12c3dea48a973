/*
 * One Observer class stands in for four. The type code decides how both the payload and each
 * observed value are cast. A payload or value that does not match the chosen branch fails with a
 * ClassCastException at the first onChanged call rather than when the observer is built.
 */
package navigation

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.garvero.model.UiResult
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment

// Dispatches observed values to one of several handlers, chosen by type
class ObserverCallback(
    val payload: Any,
    val type: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // Any code other than 0, 1 or 2, including negative ones, takes the
        // PaymentOnboardingFragment branch.
        when (type) {
            // Plain function observer
            0 -> (payload as (Any?) -> Unit).invoke(t)
            1 -> {
                // GarveroDetailFragment.garveroDetailStateObserver
                (payload as GarveroDetailFragment).garveroDetailStateObserver.onChanged(t as UiResult)
            }
            // Type 2 expects a Boolean result of an address fetch and toggles the map's address
            // text.
            2 -> {
                (payload as MapFragment).also { mapFragment ->
                    val isFetchAddressSuccess = t as Boolean
                    // On success the text is shown. On failure it is set to INVISIBLE, which keeps
                    // its layout space.
                    if (isFetchAddressSuccess) {
                        mapFragment.binding.addressText.visibility = View.VISIBLE
                    } else {
                        // When the fragment has no activity the toast is skipped, but the address
                        // text is still hidden.
                        mapFragment.activity?.also { safeActivity ->
                            Toast.makeText(
                                safeActivity,
                                R.string.xarisanv2_poi_network_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        mapFragment.binding.addressText.visibility = View.INVISIBLE
                    }
                }
            }
            else ->
                (payload as PaymentOnboardingFragment).liveGroupRegistrationUiModelObserver.onChanged(
                    t as GroupRegistrationUiModel
                )
        }
    }
}
