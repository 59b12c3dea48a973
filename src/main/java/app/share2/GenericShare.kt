/*
 * Shares text, one image or several images through the system chooser, without naming a target
 * app. The number of URLs picks the intent. None or one goes through shareViaChooser with
 * ACTION_SEND, while more than one builds an ACTION_SEND_MULTIPLE intent here. A failure to start
 * the chooser shows an error toast.
 */
package app.share2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import analytics2.AnalyticsTracker
import app.tracking.TokenService
import id.belvotra.socmedsdk.R

class GenericShare (
    val oneLinkApi: TokenService,
    val analytics: AnalyticsTracker
) : ShareTarget {

    override fun share(
        act: AppCompatActivity, postUrls: List<String>?, text: String?
    ) {
        when {
            // A null text becomes an empty string, so EXTRA_TEXT is always set on this path.
            postUrls.isNullOrEmpty() -> {
                //text only
                shareViaChooser(act, null, text ?: "")
            }
            postUrls.size == 1 -> {
                //text + 1 photo
                shareViaChooser(
                    act, postUrls.first().toUri(), text ?: ""
                )
            }
            else -> {
                //array of photo
                val imageList = ArrayList<Uri>()
                // With two or more URLs, the intent carries only the image URIs as EXTRA_STREAM,
                // in input order.
                postUrls.forEach { item ->
                    imageList.add(item.toUri())
                }
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND_MULTIPLE
                    type = "image/*"
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
                    // Lets the chosen app read the content URIs in the list without holding its
                    // own permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    // Any exception, not only a missing handler, ends in the same error toast.
                    act.startActivity(Intent.createChooser(sendIntent, null))
                } catch (e: Exception) {
                    act.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.error_share_image), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }


    }

    companion object {
        fun shareViaChooser(act: AppCompatActivity, imgUrl: Uri?, text: String) {

            //in case of no picture intent share text only
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                //if img is not null
                imgUrl?.let {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, it)
                    //use this URI from the intent to load the image.
                    //temporary read access to the content
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            try {
                act.startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                Toast.makeText(
                    act,
                    act.getString(R.string.error_share_image), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
