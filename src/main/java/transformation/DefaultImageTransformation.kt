/*
 * Glide applies this to each loaded bitmap, scaling it with fitCenter to the requested size. All
 * instances share one identity: equals, hashCode and the disk cache key all come from the fixed
 * ID, so Glide treats any two instances as interchangeable.
 */
package transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Fits a badge or avatar image inside its view, whole and unstretched. */
class DefaultImageTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // ID's bytes are the whole cache key contribution, so changing ID makes Glide miss bitmaps
        // cached under the old key.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is DefaultImageTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "transformation.DefaultImageTransformation"
    }
}
