/*
 * Opens a link through an ACTION_VIEW intent started from the given activity.
 */
package id.belvotra.social.view.home

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

internal class OpenLinkInNewTaskCallback(
    private val activity: AppCompatActivity
) : (String) -> Unit {
    override fun invoke(link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
            // NEW_TASK starts the target in its own task instead of the caller's back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
