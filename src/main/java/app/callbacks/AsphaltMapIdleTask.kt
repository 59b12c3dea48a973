package app.callbacks

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import id.belvotra.ui.widget.map.AsphaltMap
import maps.MapController
import rxfunctions.Function
import transport.Uploader

/**
 * Each override casts mapView and googleMap to the type that callback needs, so a call with other
 * types throws ClassCastException.
 */
class AsphaltMapIdleTask(private val mapView: Any, val googleMap: Any) : Uploader.UploadTask, MapController.OnCameraIdleListener, Function  {

    override fun call(): Any? {
        (mapView as ProductDetailModel).eventStore.recordSuccess(googleMap as Iterable<Nothing>)
        return null
    }

    override fun onCameraIdle() {
        mapView as AsphaltMap
        googleMap as MapController
        // The first idle after mapReady is set emits Clicked and clears the flag; later idles emit
        // LongClicked until the flag is set again.
        if (mapView.mapReady) {
            mapView.mapReady = false
            mapView.mapEventSubject.onNext(AsphaltMap.MapEvent.Clicked(googleMap.cameraPosition.target))
        } else {
            mapView.mapEventSubject.onNext(AsphaltMap.MapEvent.LongClicked(googleMap.cameraPosition.target))
        }
    }

    override fun apply(o: Any?) = InAppMessageStreamManager.b(mapView as InAppMessageStreamManager, googleMap as String, o as CampaignProto.ThickContent)
}
