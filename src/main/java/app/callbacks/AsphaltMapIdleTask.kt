/*
 * Reports each camera stop as a map event at the camera target: the first stop after mapReady is
 * set emits Clicked and clears the flag, other stops emit LongClicked.
 */
package app.callbacks

import com.google.android.gms.maps.GoogleMap as MapController
import id.belvotra.ui.widget.map.AsphaltMap

class AsphaltMapIdleTask(private val mapView: Any, val googleMap: Any) : MapController.OnCameraIdleListener  {

    override fun onCameraIdle() {
        mapView as AsphaltMap
        googleMap as MapController
        if (mapView.mapReady) {
            mapView.mapReady = false
            mapView.mapEventSubject.onNext(AsphaltMap.MapEvent.Clicked(googleMap.cameraPosition.target))
        } else {
            mapView.mapEventSubject.onNext(AsphaltMap.MapEvent.LongClicked(googleMap.cameraPosition.target))
        }
    }
}
