/*
 * Makes sure the GPS provider is on before reporting to the listener. If GPS is already enabled,
 * it calls onGpsEnabled(true) directly. Otherwise the Play services settings client checks a
 * high-accuracy location request, reports success the same way, and hands failure to
 * ResolutionFailureHandler.
 */
package id.belvotra.toolkit

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import dispatch.BenefitUiType
import app.dispatch.ResolutionFailureHandler

fun turnGPSOn(context: FragmentActivity, onGpsListener: BenefitUiType) {
    val settingsClient = LocationServices.getSettingsClient(context)

    val locationManager = context
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val locationRequest = LocationRequest.create()
    locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
    // The intervals are in milliseconds, so updates come every 10 s and never faster than every 2
    // s.
    locationRequest.setInterval(10000)
    locationRequest.setFastestInterval(2000)

    val requestBuilder = LocationSettingsRequest.Builder()
    requestBuilder.addLocationRequest(locationRequest)
    requestBuilder.setAlwaysShow(true)
    val locationSettingsRequest = requestBuilder
        .build()

    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        val result = settingsClient.checkLocationSettings(locationSettingsRequest)
        // Both listeners are bound to the activity, so they are dropped if it stops before the
        // check finishes.
        result
            .addOnSuccessListener(context) { onGpsListener.onGpsEnabled(true) }
            .addOnFailureListener(
                context,
                ResolutionFailureHandler(context)
            )
    } else {
        onGpsListener.onGpsEnabled(true)
    }
}
