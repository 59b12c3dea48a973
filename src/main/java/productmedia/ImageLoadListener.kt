package productmedia

import android.graphics.drawable.Drawable
import android.view.View
import app.productdetail.ProductViewHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Ends the loading state of one product photo page: the progress bar goes away, and the broken-image
 * layout shows only when the photo failed to load.
 */
internal class ImageLoadListener(private val holder: ProductViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.brokenItemLayout.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.brokenItemLayout.visibility = View.GONE
        return false
    }
}
