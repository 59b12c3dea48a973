/*
 * Reloads the list for the fragment's current parent id; the view model and the id are both read
 * at call time.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

class LocationReloadAction(
    private val fragment: LocationPickerFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val parentId = fragment.parentLocationId
        viewModel.getLocationsById(parentId)
    }
}
