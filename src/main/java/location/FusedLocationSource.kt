/*
 * Wraps the Google Play services fused location client as a LocationProvider: updates use one
 * fixed high-accuracy request and are delivered on the main thread, and the last known location is
 * read through the same client. Updates continue until removeLocationUpdates is called with the
 * same callback instance.
 */
package location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import android.location.Location

class FusedLocationSource(context: Context) : LocationProvider {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Asks for updates about every 4 seconds, accepting them as often as every 2 seconds when
     * other requests produce them.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.create()
            .setInterval(4000L)
            .setFastestInterval(2000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)


    override fun requestLocationUpdates(locationCallback: LocationCallback): Task<Void>? {
        return fusedLocationClient?.let {
            it.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback): Task<Void> {
        return fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun getLastLocation(): Task<Location>? {
        return fusedLocationClient?.lastLocation
    }

}
