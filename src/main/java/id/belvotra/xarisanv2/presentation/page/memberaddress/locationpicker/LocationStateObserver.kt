/*
 * Drives the location picker screen from an ApiResult of locations. Each emitted state switches
 * which views are visible: the shimmer while loading, the list and filter field on success, the
 * state view on failure. On success it builds a new LocationListAdapter, stores it on the fragment
 * and attaches it to the list. On failure it picks the error type and wires a retry action back to
 * the fragment.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding7.LocationListBinding
import com.ixtefen.ruma.xarisanv2.R
import androidx.core.content.res.ResourcesCompat
import decoration.DividerDecoration as DrawableDivider
import extensions.setVisible
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.ui.MsStateView
import app.mapping.ApiResult
import common.CurrencyFormatter

internal class LocationStateObserver(
  private val binding: LocationListBinding,
  private val fragment: LocationPickerFragment
) : Observer<ApiResult<List<LocationUiModel>>> {

  /**
   * The three flags are mutually exclusive for Loading, Success and Failure, so exactly one of
   * shimmer, list or state view is visible for those states.
   */
  override fun onChanged(state: ApiResult<List<LocationUiModel>>) {
    val isLoading: Boolean = state is ApiResult.Loading
    binding.shimmer.root.setVisible(isLoading)

    val isSuccess: Boolean = state is ApiResult.Success
    binding.locationRv.setVisible(isSuccess)

    val isFailure: Boolean = state is ApiResult.Failure
    binding.stateView.setVisible(isFailure)

    binding.filterLocationEt.setVisible(isSuccess)
    // Non-success states yield an empty list, so data is never null.
    val data = (state as? ApiResult.Success)?.data.orEmpty()

    if (isSuccess) {

      // The divider is optional: if the drawable cannot be loaded, the list is shown without one.
      val divider: DrawableDivider? = ResourcesCompat.getDrawable(
        fragment.resources,
        R.drawable.item_gray_divider,
        null
      )?.run(::DrawableDivider)

      // The adapter is also stored on the fragment, presumably so other fragment code can reach
      // it, for example to filter it.
      fragment.adapter = LocationListAdapter(
        locations = data,
        onLocationSelected = LocationSelectedCallback(fragment),
        idSelectedLocation = fragment.selectedLocationId
      )

      binding.locationRv.apply {
        adapter = fragment.adapter
        layoutManager = LinearLayoutManager(context)

        if (divider != null) {
          addItemDecoration(divider)
        }
      }
    } else if (isFailure) {
      // When checkConnection returns true the failure is treated as a server error, otherwise as a
      // network error.
      val errorType: MsStateView.Type = if (CurrencyFormatter.checkConnection(
          fragment.requireContext()
        )
      ) {
        MsStateView.Type.ERROR_SERVER
      } else {
        MsStateView.Type.ERROR_NETWORK
      }

      binding.stateView.setType(errorType)
      binding.stateView.setOnRetryCallback(LocationReloadAction(fragment))
    }
  }
}
