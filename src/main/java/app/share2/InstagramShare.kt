/*
 * Hands images straight to the Instagram app by setting its package on the intent, with no
 * chooser. At least one image is required. One URL goes out as ACTION_SEND with a single stream,
 * and more go out as ACTION_SEND_MULTIPLE with a list. If the app is missing, startActivity throws
 * ActivityNotFoundException and a not-installed toast is shown.
 */
package app.share2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import analytics2.AnalyticsTracker
import app.tracking.TokenService
import id.belvotra.socmedsdk.R

class InstagramShare(
    val oneLinkApi: TokenService,
    val analytics: AnalyticsTracker
) : ShareTarget {
    override fun share(
        act: AppCompatActivity,
        imgUrls: List<String>?, text: String?
    ) {
        when {
            // There is no text-only path for this target: an empty or null list only shows the
            // no-photo toast.
            imgUrls.isNullOrEmpty() -> {
                act.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.error_share_instagram_no_photo), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            imgUrls.size == 1 -> {
                //intent share
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // With the package fixed, no other app can receive the intent, so a missing
                    // Instagram install fails instead of falling back to another app.
                    setPackage("com.instagram.android")
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, imgUrls.first().toUri())
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                try {
                    act.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    act.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.error_instagram_not_installed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            else -> {
                val imageList = ArrayList<Uri>()
                // There is no upper limit on the count here, unlike the Facebook target; every URL
                // is parsed and added in order.
                imgUrls.forEach { item ->
                    imageList.add(item.toUri())
                }
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND_MULTIPLE
                    setPackage("com.instagram.android")
                    type = "image/*"
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    // Only ActivityNotFoundException is caught; any other exception from
                    // startActivity propagates to the caller.
                    act.startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                    act.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.error_instagram_not_installed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
