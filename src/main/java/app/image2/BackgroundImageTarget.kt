/*
 * Acts as a Glide target that paints the loaded Drawable as the background of a ConstraintLayout.
 * An optional callback is told true when the image is shown, and false when loading fails or the
 * request is cleared.
 */
package app.image2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundImageTarget(
    layout: ConstraintLayout,
    private val onLoadResult: ((Boolean) -> Unit)?
) : ImageTarget<Drawable>() {
    val layout: View = layout

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        onLoadResult?.invoke(false)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        layout.background = resource
        onLoadResult?.invoke(true)
    }

    /**
     * Swaps in the placeholder so the view no longer holds a drawable that Glide can reuse once it
     * has cleared the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        layout.background = placeholder
        onLoadResult?.invoke(false)
    }
}
