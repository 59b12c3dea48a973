package id.belvotra.xarisanv2.presentation.page.memberaddress.map

import com.google.android.gms.maps.GoogleMap

class MapCameraIdleListener(private val fragment: MapFragment, private val googleMap: GoogleMap) :
    GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        // While the flag is set, one idle event is skipped and the flag is cleared
        if (fragment.locateOnStart) {
            fragment.locateOnStart = false
        } else {
            // The centre of the visible region becomes the current position, and its address is
            // then requested.
            fragment.viewModel.currentLatLng = googleMap.getProjection().visibleRegion.latLngBounds.center
            fragment.viewModel.currentLatLng?.let { currentLatLng ->
                fragment.viewModel.getAddressByLatLong(currentLatLng)
            }
        }
    }
}
