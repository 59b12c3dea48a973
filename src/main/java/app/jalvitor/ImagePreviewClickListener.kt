/*
 * Opens ImagePreviewActivity when an image card is clicked. It passes the adapter's whole URL list
 * and the clicked position, so the preview starts on that image.
 */
package app.jalvitor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.logging.ContextColorCompat
import id.belvotra.social.view.post.ImagePreviewActivity

class ImagePreviewClickListener(val context: Context, val holder: ImageCardAdapter,
                              val viewHolder: ImageCardAdapter.ImageCardViewHolder
): View.OnClickListener{

    override fun onClick(view: View?) {
        val previewActivity = Intent(context, ImagePreviewActivity::class.java).apply {
            putExtra("IMAGE_URLS", holder.imageUrls)
            putExtra("CURRENT_INDEX", viewHolder.adapterPosition)
            // Android refuses startActivity from a non-Activity context unless NEW_TASK is set, so
            // the flag is added only in that case.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        ContextColorCompat.ActivityStarter.startActivity(context, previewActivity, null)
    }
}
