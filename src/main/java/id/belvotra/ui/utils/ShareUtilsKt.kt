/*
 * Shares images through the system chooser. shareImage loads the bitmap at a URL, adds a watermark
 * when asked, and saves the result to the gallery. It then hands the returned Uri to
 * shareImageUri, reporting ShowLoading, HideLoading or ShowError through its callback.
 */
package id.belvotra.ui.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.support.AppUtils
import id.belvotra.social2.presentation.galleryslider.GallerySliderActivity
import id.belvotra.toolkit.image.addWatermark
import id.belvotra.toolkit.image.loadBitmap
import java.util.Calendar

fun Activity.shareImageUri(uri: Uri?, text: String?) {
    val i = Intent()
    i.action = Intent.ACTION_SEND
    // With a null Uri nothing is sent, no chooser opens and no error is reported.
    if (uri != null) {
        i.type = "image/*"
        i.putExtra(Intent.EXTRA_STREAM, uri)
        if (text != null) i.putExtra(Intent.EXTRA_TEXT, text)
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(i, null))
    }
}

fun GallerySliderActivity.shareImage(
    url: String,
    hasWaterMark: Boolean,
    stateCallback: (State) -> Unit
) {
    stateCallback(State.ShowLoading)
    loadBitmap(this, url) { bitmap: Bitmap? ->
        if (bitmap != null) {
            val finalBitmap = if (hasWaterMark) addWatermark(this, bitmap) else bitmap
            // Loading is hidden before saving, so ShowError comes only from a failed bitmap load.
            stateCallback(State.HideLoading)
            shareImageUri(
                AppUtils.saveBitmapToGallery(
                    this,
                    finalBitmap,
                    Calendar.getInstance().timeInMillis.toString()
                ),
                null
            )
        } else {
            stateCallback(State.ShowError)
        }
    }
}
