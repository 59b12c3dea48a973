/*
 * Opens a URL through an ACTION_VIEW intent from whatever Context it holds, and logs a warning
 * instead of throwing when that fails.
 */
package id.belvotra.product_review.presentation.reviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

class OpenBrowserHandler(private val context: Context) : Function1<String, Unit> {
    override fun invoke(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Starting an activity from a non-Activity context such as the application needs
            // FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.w("OpenBrowserHandler", "Unable to open url: $url", e)
        }
    }
}
