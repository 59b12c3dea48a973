/*
 * Posts SubdistrictChanged to the picker event live data when a subdistrict is picked; it clears
 * nothing, and a null subdistrict posts no event.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData
import id.belvotra.profile.models.location.LocationUiModel
import location.LocationPickerEvent

class SubdistrictChangeObserver(
    private val liveData: MutableLiveData<LocationPickerEvent>
) : Function1<LocationUiModel?, Unit> {
    override fun invoke(subdistrictLocation: LocationUiModel?) {
        if (subdistrictLocation != null) {
            liveData.setValue(LocationPickerEvent.SubdistrictChanged)
        }
    }
}
