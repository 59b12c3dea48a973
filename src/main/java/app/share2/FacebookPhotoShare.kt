/*
 * Shares one to six images as a Facebook photo post through the Facebook SDK share dialog. The
 * list is checked first. Each URL string is then parsed to a Uri, decoded into a Bitmap through
 * the activity's content resolver and wrapped in a SharePhoto, and the photos are collected into
 * one SharePhotoContent that the dialog shows. Any problem is reported with a short toast, and the
 * method returns without opening a dialog.
 */
package app.share2

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import analytics2.AnalyticsTracker
import app.tracking.TokenService
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import id.belvotra.socmedsdk.R
import java.io.IOException

class FacebookPhotoShare(
    val oneLinkApi: TokenService,
    val analytics: AnalyticsTracker
) : ShareTarget {

    override fun share(
        act: AppCompatActivity,
        imgUrls: List<String>?, text: String?
    ) {
        when {
            // A null or empty list shows the download-failure message rather than a message of its
            // own.
            imgUrls.isNullOrEmpty() -> {
                act.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.error_failed_download_image),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The limit is inclusive: six URLs pass, while seven show the max-six toast and
            // nothing is decoded.
            imgUrls.size > 6 -> {
                act.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.error_share_fb_max_6),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Every image is decoded into memory synchronously before the dialog opens. One
                // failing decode shows an error toast and aborts the whole share.
                val images = ArrayList<Bitmap>()
                //from url string to bitmaps
                imgUrls.forEach { item ->
                    val uri = item.toUri()
                    val decodedImage = try {
                        // Below API 28 (P) the MediaStore helper decodes the Uri; from API 28 on,
                        // ImageDecoder reads the same Uri.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            MediaStore.Images.Media.getBitmap(act.contentResolver, uri)
                        } else {
                            val source = ImageDecoder.createSource(act.contentResolver, uri)
                            ImageDecoder.decodeBitmap(source)
                        }
                    } catch (e: IOException) {
                        Toast.makeText(
                            act,
                            act.getString(R.string.error_failed_download_image),
                            Toast.LENGTH_SHORT
                        ).show()
                        // forEach is inline, so this return leaves share itself and not just the
                        // lambda, and any bitmaps already decoded are dropped. Only IOException is
                        // caught here.
                        return
                    }
                    images.add(decodedImage)
                }
                //add bitmaps to photo list
                val imagesFb = ArrayList<SharePhoto>()
                images.forEach { item ->
                    val sharePhoto = SharePhoto.Builder()
                        .setBitmap(item)
                        .build()
                    imagesFb.add(sharePhoto)
                }
                //share photos to fb
                act.let {
                    val builder = SharePhotoContent.Builder()
                    // Photos are added in the same order as the input URLs, each one rebuilt from
                    // the earlier SharePhoto with readFrom.
                    imagesFb.forEach { item ->
                        builder.addPhoto(
                            SharePhoto.Builder()
                                .readFrom(item)
                                .build()
                        )
                    }
                    val shareContent = builder.build()
                    // When the dialog cannot show photo content, nothing is shown and no toast
                    // appears.
                    if (ShareDialog.canShow(SharePhotoContent::class.java)) {
                        ShareDialog(act).show(shareContent)
                    }
                }
            }
        }
    }
}
