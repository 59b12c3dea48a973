/*
 * Combines two one-shot signals, the view's first global layout pass and the asynchronous
 * GoogleMap delivery, into one result that succeeds only after both have fired.
 */
package id.belvotra.ui.widget.map

import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import rx.Single

object MapAndLayoutReadyCallback {

    // Emits the map once the view has been laid out and the map itself is ready
    fun onMapAndLayoutReady(mapView: MapView): Single<GoogleMap> {
        // Single.create is lazy, so the listener is added only when the result is subscribed.
        val globalLayoutObservable: Single<MapView> = Single.create { subscriber ->
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first pass because a Single can succeed only once, and later
                    // layouts are not needed.
                    mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    subscriber.onSuccess(mapView)
                }
            }
            mapView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
        val mapReadyObservable: Single<GoogleMap> = Single.create { subscriber ->
            val mapReadyCallback = OnMapReadyCallback { googleMap -> subscriber.onSuccess(googleMap) }
            mapView.getMapAsync(mapReadyCallback)
        }
        // zip waits for both, whichever comes first, then drops the MapView and keeps the map.
        return Single.zip(globalLayoutObservable, mapReadyObservable) { _, googleMap -> googleMap }
    }
}
