/*
 * Handles a failed location-settings check from Google Play services. When the failure can be
 * resolved, it starts the resolution flow on the hosting activity. When the settings cannot be
 * changed from the app, it shows a long toast pointing the user to Settings.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener

class ResolutionFailureHandler(
    context: FragmentActivity
) : OnFailureListener {
    /**
     * Holds the FragmentActivity given to the constructor, which is why the Activity cast below
     * holds.
     */
    val context: Context = context

    override fun onFailure(e: Exception) {
        // Expects an ApiException; status codes other than the two handled here are ignored.
        when ((e as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val resolvable = e as ResolvableApiException
                    // Shows the system dialog for changing location settings. The result returns
                    // to the activity's onActivityResult with request code 1001, so the handler
                    // there must check for that code.
                    resolvable.startResolutionForResult(context as Activity, 1001)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // The resolution could not be started; nothing else to do.
                }
            }
            // This status means the settings cannot be fixed by a dialog, so only a message is
            // shown.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                Toast.makeText(
                    context,
                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
