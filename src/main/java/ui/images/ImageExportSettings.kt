package ui.images

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Wrapper for the various settings that must be taken into account when exporting images.
 */
class ImageExportSettings(
    context: Context
) {
    /** Final image width */
    var width = 612

    /** Final image height */
    var height = 816

    /** Final image format */
    var format = Bitmap.CompressFormat.JPEG

    /** Final image quality */
    var quality = 80

    /** Final images directory */
    var directory: String = context.getCacheDir().getPath() + File.separator + "images"
}
