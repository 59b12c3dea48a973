/*
 * Renders LiveData emissions for two different screens, with the integer action choosing how the
 * untyped target and owner are cast and used. When action is 0 it drives the location picker from
 * an ApiResult: it toggles the shimmer, list, filter and state view, builds a fresh
 * LocationAdapter on success, and sets an error type and retry callback on failure. Any other
 * action hands each non-null value to HomeActivity.showOnboardingDialog.
 */
package id.belvotra.profile.page.inputprofile.inputaddress.locationpicker

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding5.LocationFilterBinding
import app.logging.ViewUtils
import decoration.DividerDecoration
import id.belvotra.profile.R
import id.belvotra.social.models.home_page.DrawerOnboardingUiModel
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.social.view.home.HomeDataObserver
import id.belvotra.ui.MsStateView
import common.CurrencyFormatter
import androidx.core.content.res.ResourcesCompat
import app.mapping.ApiResult

/**
 * The types of target and owner depend on action; a mismatched pair fails with a
 * ClassCastException inside onChanged.
 */
class StateObserver(
    @JvmField val action: Int,
    @JvmField val target: Any,
    @JvmField val owner: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                val binding = target as LocationFilterBinding
                val fragment = owner as LocationPickerFragment
                val state = value as ApiResult<*>
                // At most one of shimmer, list and state view is visible for a given state, and
                // the filter field is shown only with a loaded list.
                ViewUtils.setVisible(binding.lShimmer.shimmerLayout, state is ApiResult.Loading)
                ViewUtils.setVisible(binding.locationRv, state is ApiResult.Success)
                ViewUtils.setVisible(binding.stateView, state is ApiResult.Failure)
                ViewUtils.setVisible(binding.filterLocation, state is ApiResult.Success)
                if (state is ApiResult.Success) {
                    @Suppress("UNCHECKED_CAST")
                    val data = (state as ApiResult.Success<*>).data as List<Nothing>
                    val resources = fragment.resources
                    val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.item_gray_divider, null)
                    // If the divider drawable cannot be resolved, the list is shown without
                    // dividers.
                    val dividerDecoration = if (dividerDrawable != null) DividerDecoration(dividerDrawable) else null
                    val districtClickListener = LocationSelectionHandler(fragment)
                    val selectedLocationId = fragment.selectedLocationId
                    // A new adapter is built on every Success and stored on the fragment, seeded
                    // with the current selectedLocationId so the existing choice stays marked.
                    fragment.adapter = LocationAdapter(data, districtClickListener, selectedLocationId)
                    // This reads the fragment's own binding, not the one passed as target, and
                    // throws if the fragment view binding is null.
                    val fragmentBinding = fragment.binding!!
                    val recyclerView = fragmentBinding.locationRv
                    recyclerView.setAdapter(fragment.adapter)
                    val context = recyclerView.context
                    recyclerView.setLayoutManager(LinearLayoutManager(context))
                    if (dividerDecoration != null) {
                        recyclerView.addItemDecoration(dividerDecoration)
                    }
                } else if (state is ApiResult.Failure) {
                    // The connection check decides the message: no connectivity gives
                    // ERROR_NETWORK, otherwise the failure is shown as ERROR_SERVER.
                    val hasInternet = CurrencyFormatter.checkConnection(fragment.requireContext())
                    if (!hasInternet) {
                        binding.stateView.setType(MsStateView.Type.ERROR_NETWORK)
                    } else {
                        binding.stateView.setType(MsStateView.Type.ERROR_SERVER)
                    }
                    // Retry is delegated to ReloadLocationsAction, which is set again on each
                    // Failure.
                    binding.stateView.setOnRetryCallback(ReloadLocationsAction(fragment))
                }
            }
            else -> if (value != null) HomeActivity.showOnboardingDialog(
                target as HomeActivity,
                owner as HomeDataObserver,
                value as DrawerOnboardingUiModel
            )
        }
    }
}
