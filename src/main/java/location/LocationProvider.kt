/*
 * Starts, stops and reads the last-known device location, each through a Play services Task.
 */
package location

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.Task

/** The device's location updates; FusedLocationSource is the implementation. */
interface LocationProvider {
    /**
     * The returned task may be null, so callers must check for null before adding listeners.
     */
    fun requestLocationUpdates(locationCallback: LocationCallback): Task<Void>?
    fun removeLocationUpdates(locationCallback: LocationCallback): Task<Void>
    /**
     * The last-location task may also be null, unlike the removal task.
     */
    fun getLastLocation(): Task<Location>?
}
