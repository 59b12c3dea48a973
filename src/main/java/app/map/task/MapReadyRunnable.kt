/*
 * Performs the map setup steps in a fixed order: zoom, enable the zoom controls and the
 * my-location button, place the first marker, make the marker follow map movement, then show the
 * toolbar's search view.
 */
package app.map.task

import android.os.RemoteException
import app.support.GoogleMapWrapper
import com.google.android.gms.maps.model.RuntimeRemoteException
import id.belvotra.profile.page.map.fragment.MapFragment
import maps.UiSettingsDelegate

/**
 * Runnable responsible for zooming into location in the given googleMap object,
 * enabling its controls and setting up the marker and the toolbar.
 */
internal class MapReadyRunnable(
  private val fragment: MapFragment,
  private val googleMap: GoogleMapWrapper
) : Runnable {

  override fun run() {
    fragment.zoomToLocationOnMap(googleMap)

    val zoomUiSettings = googleMap.uiSettings
    // The settings object is cast to UiSettingsDelegate; a failing cast throws ClassCastException
    // out of run.
    try {
      (zoomUiSettings.c as UiSettingsDelegate).setZoomControlsEnabled(true)
    } catch (e: RemoteException) {
      // Wraps the checked RemoteException in an unchecked exception, so the failure propagates out
      // of run instead of being swallowed.
      throw RuntimeRemoteException(e)
    }
    val locationUiSettings = googleMap.uiSettings
    try {
      (locationUiSettings.c as UiSettingsDelegate).setMyLocationButtonEnabled(true)
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }

    val map = fragment.binding.asphaltMap
    // The first marker is placed before the marker is tied to map movement.
    fragment.initialMarker(map, googleMap)
    fragment.updateMarkerWithMapMovement(googleMap)

    fragment.binding.toolbar.apply {
      showSearchView(true)
      attachToActivity(null)
    }
  }
}
