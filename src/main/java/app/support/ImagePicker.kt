package app.support

import android.app.Activity
import android.content.Intent

/** The request code the picking screen checks in onActivityResult (BriteRiaActivity.PICK_IMAGE_REQUEST). */
private const val PICK_IMAGE_REQUEST = 1

/**
 * Opens the system picker for images from the gallery; the chosen image comes back to [activity]'s
 * onActivityResult. [allowMultiple] lets the user pick more than one.
 */
fun launchImagePicker(activity: Activity, allowMultiple: Boolean) {
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
    }
    activity.startActivityForResult(intent, PICK_IMAGE_REQUEST)
}
