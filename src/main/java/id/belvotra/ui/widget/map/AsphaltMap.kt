/*
 * Extends the map view so that, once both its layout and the Google map are ready, it keeps the
 * map, applies a style from a raw resource, hands the map to the caller, and then turns off
 * built-in controls and tilt and rotate gestures. Each camera move start pushes Cleared onto a
 * subject that callers read through mapEventObservable, and camera idle handling goes to
 * AsphaltMapIdleTask with this view and the map. subscribeToMapReady must have succeeded before
 * mapCenterLocation is read, because the map stays null until then. A draw hook lets callers paint
 * over the map.
 */
package id.belvotra.ui.widget.map

import android.content.Context
import android.graphics.Canvas
import android.os.RemoteException
import android.util.AttributeSet
import app.callbacks.AsphaltMapIdleTask
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import id.belvotra.ui.R
import rx.Observable
import rx.SingleSubscriber
import rx.Subscription
import rx.subjects.PublishSubject

class AsphaltMap : MapView {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Only Cleared is emitted in this class.
     */
    sealed class MapEvent {
        class LongClicked(latLng: LatLng) : MapEvent()
        class Clicked(latLng: LatLng) : MapEvent()
        object Cleared : MapEvent()
        object Idle : MapEvent()
    }

    /**
     * Invoked from dispatchDraw with each non-null canvas.
     */
    var onDispatchDrawListener: ((canvas: Canvas) -> Unit)? = null

    /**
     * A PublishSubject delivers only events emitted after a subscriber joins, so earlier events
     * are lost.
     */
    internal val mapEventSubject = PublishSubject.create<MapEvent>()

    private var googleMap: GoogleMap? = null
    internal var mapReady = false

    /**
     * Each read wraps the subject in a new share(), so sharing applies only among subscribers of
     * the same returned instance.
     */
    val mapEventObservable: Observable<MapEvent>
        get() = mapEventSubject.asObservable()
            .share()

    /**
     * Throws NullPointerException if read before the ready callback has stored the map.
     */
    val mapCenterLocation: LatLng
        get() = googleMap!!
            .getCameraPosition()
            .target

    private var subscription: Subscription? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        // If the ready signal has not arrived yet, unsubscribing keeps the setup callback from
        // running on a detached view.
        subscription?.unsubscribe()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // The children are drawn first, so the listener paints on top of the map.
        super.dispatchDraw(canvas)
        if (canvas != null) {
            onDispatchDrawListener?.invoke(canvas)
        }
    }

    private fun setMapTheme(googleMap: GoogleMap) {
        val mapStyleOptions: MapStyleOptions =
            MapStyleOptions.loadRawResourceStyle(context, R.raw.asphalt_map_theme)
        googleMap.setMapStyle(mapStyleOptions)
    }

    fun subscribeToMapReady(mapCreatedCallback: (map: GoogleMap) -> Unit) {
        subscription = MapAndLayoutReadyCallback.onMapAndLayoutReady(this)
            .subscribe(object : SingleSubscriber<GoogleMap>() {
                override fun onSuccess(googleMap: GoogleMap) {
                    // Stored first so that mapCenterLocation already works inside
                    // mapCreatedCallback.
                    this@AsphaltMap.googleMap = googleMap
                    try {
                        googleMap.setOnCameraMoveStartedListener { mapEventSubject.onNext(MapEvent.Cleared) }
                    } catch (e: RemoteException) {
                        // Rethrown as the Maps SDK's unchecked wrapper, and each uiSettings block
                        // below follows the same pattern.
                        throw RuntimeRemoteException(e)
                    }
                    googleMap.setOnCameraIdleListener(AsphaltMapIdleTask(this@AsphaltMap, googleMap))
                    setMapTheme(googleMap)
                    // The caller runs before the UI settings below are applied, so any of those
                    // controls it enables is turned off again.
                    mapCreatedCallback(googleMap)
                    try {
                        googleMap.uiSettings.isZoomControlsEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        googleMap.uiSettings.isCompassEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        googleMap.uiSettings.isMapToolbarEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        googleMap.uiSettings.isMyLocationButtonEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        googleMap.uiSettings.isIndoorLevelPickerEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        googleMap.uiSettings.isTiltGesturesEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        googleMap.uiSettings.isRotateGesturesEnabled = false
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }

                    googleMap.uiSettings?.let { uiSettings ->
                        try {
                            // Stops the map from scrolling during a pinch or rotate, so those
                            // gestures do not also move the camera target that mapCenterLocation
                            // reads.
                            uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }

                // Failures while waiting for the map are ignored
                override fun onError(e: Throwable) {
                }
            })
    }
}
