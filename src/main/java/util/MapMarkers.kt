package util

import android.util.Log
import android.view.View
import com.google.android.gms.maps.Projection
import id.belvotra.ui.widget.map.AsphaltMap

/** Writes a debug line to the log under [tag]. */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

/**
 * Puts [markerView] over the point of [asphaltMap] that shows the camera target, with the view's
 * bottom centre (a pin's tip) on that point.
 */
fun placeMarker(asphaltMap: AsphaltMap, projection: Projection, markerView: View) {
    val point = projection.toScreenLocation(projection.visibleRegion.latLngBounds.center)
    markerView.x = asphaltMap.x + point.x - markerView.width / 2f
    markerView.y = asphaltMap.y + point.y - markerView.height
}
