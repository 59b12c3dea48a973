package imageext

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Shows the given drawable on this image view. */
fun ImageView.setImage(drawable: Drawable) = setImageDrawable(drawable)
