/*
 * Asks the view model again for the locations under the picker's current parentLocationId each
 * time it is invoked.
 */
package id.belvotra.profile.page.inputprofile.inputaddress.locationpicker

class ReloadLocationsAction(private val fragment: LocationPickerFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.getLocationsById(fragment.parentLocationId)
    }
}
