/*
 * Glide-based helpers that show, download, watermark and share images. loadImageUrl first rewrites
 * a remote URL through toImageProxy, which adds size, fit and compression query parameters, and
 * then loads it with placeholder, error, transform and scale options.
 * downloadImageAndStoreToAppFolderAsync turns Glide's target callbacks into a suspend result and
 * can stamp a tiled watermark with addWatermark. It then saves a JPEG through
 * saveBitmapToAppFolder into the private "mapanshare" folder and returns a FileProvider Uri.
 * clearShareCache deletes that same folder. getFileUriFromImageUrl and loadBitmap are separate
 * paths that load through Glide's file and bitmap requests.
 */
package id.belvotra.toolkit.image

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.image2.BackgroundImageTarget
import app.image2.FitType
import app.logging.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import id.belvotra.toolkit.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the layout and the optional callback to BackgroundImageTarget; RESOURCE caching stores
 * the decoded result rather than the original download.
 */
fun ConstraintLayout.loadImageIntoLayout(imageUrl: String, function: ((Boolean) -> Unit)?) {
    Glide.with(this)
        .asDrawable()
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(BackgroundImageTarget(this, function))

}

fun ImageView.setImageWithPlaceholder(
    drawable: Drawable?,
    placeholder: Int = R.drawable.ic_logo_belvotra,
    error: Int = R.drawable.ic_logo_belvotra,
    transformation: com.bumptech.glide.load.Transformation<Bitmap>? = null
) {
    // With no drawable, the placeholder resource itself is loaded as the image, so no error
    // drawable or transformation is applied.
    if (drawable == null) {
        Glide.with(context)
            .load(
                AppCompatResources.getDrawable(context, placeholder)
            )
            .into(this)
    } else {
        Glide.with(context)
            .load(drawable)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply {
                // apply returns the same request builder, so the chain continues unchanged when no
                // transformation is given.
                transformation?.let {
                    this.transform(
                        it
                    )
                }
            }
            .placeholder(
                AppCompatResources.getDrawable(context, placeholder)
            )
            .error(
                AppCompatResources.getDrawable(context, error)
            )
            .into(this)
    }
}

fun ImageView.loadImageUrl(
    imgUrl: String?,
    width: Int = -1,
    height: Int = -1,
    fitType: FitType = FitType.Presets.DEFAULT,
    @DrawableRes placeholder: Int = R.drawable.ic_logo_belvotra,
    @DrawableRes error: Int = R.drawable.ic_logo_belvotra,
    transformation: com.bumptech.glide.load.Transformation<Bitmap>? = null,
    crossFade: Boolean = false,
    scaleType: ScaleType? = null,
    thumbnail: Boolean = true
) {
    // A null or empty URL makes no request: it shows the placeholder when thumbnail is true and
    // the error drawable otherwise.
    if (imgUrl == null || imgUrl.isEmpty()) {
        Glide.with(context)
            .load(AppCompatResources.getDrawable(context, if (thumbnail) placeholder else error))
            .into(this)
    } else {
        // Request the image resized to the requested size
        val imgProxyUrl = toImageProxy(imgUrl, width, height, fitType)

        Glide
            .with(context)
            .load(imgProxyUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply {
                transformation?.let { this.transform(it) }
            }
            .placeholder(
                AppCompatResources.getDrawable(context, placeholder)
            )
            .error(
                AppCompatResources.getDrawable(context, error)
            )
            .apply {
                if (crossFade) {
                    this.transition(DrawableTransitionOptions().crossFade(200))

                }

                // FIT_XY is not a Glide transform, so it is set on the ImageView directly while
                // the request is built. Null and any other scale type leave the request unchanged.
                when (scaleType) {
                    ScaleType.FIT_CENTER -> fitCenter()
                    ScaleType.CENTER_INSIDE -> centerInside()
                    ScaleType.CENTER_CROP -> centerCrop()
                    ScaleType.FIT_XY -> this@loadImageUrl.scaleType = ScaleType.FIT_XY
                    else -> {}
                }
            }
            .into(this)
    }

}

fun toImageProxy(
    imgUrl: String,
    widthDp: Int = -1,
    heightDp: Int = -1,
    fitType: FitType = FitType.Presets.DEFAULT
): String {
    val uri = Uri.parse(imgUrl)
    val builder = Uri.Builder()
    builder.scheme(uri.scheme)
    builder.path(uri.path)
    builder.authority(uri.host)

    // Add width and height parameters if specified
    if (widthDp != -1) {
        builder.appendQueryParameter("w", widthDp.toString())
    }
    if (heightDp != -1) {
        builder.appendQueryParameter("h", heightDp.toString())
    }

    // Add fit parameter unless it is the default one
    if (fitType != FitType.Presets.DEFAULT) {
        builder.appendQueryParameter("fit", fitType.param)
    }

    // Always add 'auto=compress'
    builder.appendQueryParameter("auto", "compress")

    return builder.toString()
}

suspend fun downloadImageAndStoreToAppFolderAsync(
    activity: AppCompatActivity,
    imageUrl: String,
    addWatermark: Boolean
): Uri? = withContext(Dispatchers.IO) {
    // The coroutine stays suspended until a target callback resumes it, with a Uri on success or
    // null when loading fails.
    suspendCoroutine { cont ->
        Glide
            .with(activity)
            .asBitmap()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // When a watermark is requested, the watermarked copy is saved instead of the
                    // downloaded bitmap; either save can still yield null.
                    val uri = if (addWatermark) {
                        val bitmap = addWatermark(activity, resource)
                        bitmap.saveBitmapToAppFolder(activity)
                    } else {
                        resource.saveBitmapToAppFolder(activity)
                    }

                    cont.resume(uri)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    cont.resume(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}

/**
 * getDir creates or returns "app_mapanshare" under the app data directory, which is the path
 * clearShareCache removes. Files are named by the current time in milliseconds, so two saves in
 * the same millisecond write to the same file. Any exception returns null, including an authority
 * that no FileProvider declares.
 */
fun Bitmap.saveBitmapToAppFolder(context: Context): Uri? {
    val cw = ContextWrapper(context)
    val directory = cw.getDir("mapanshare", Context.MODE_PRIVATE)
    val fileName = Calendar.getInstance().timeInMillis.toString() + ".jpg"
    val path = File(directory, fileName)

    return try {
        val bos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapData = bos.toByteArray()

        val fos = FileOutputStream(path)
        try {
            fos.write(bitmapData)
            fos.flush()
        } finally {
            // Closing in finally releases the stream even when the write fails, and the exception
            // still reaches the outer catch.
            fos.close()
        }

        // Expose the file through the app's FileProvider
        FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            path
        )
    } catch (ex: Exception) {
        null
    }
}

/**
 * Draws the source onto a new bitmap of the same size and config, then tiles a semi-transparent
 * icon across it. The tile is one fifth of the image width and keeps a 198:64 aspect ratio. Both
 * sizes are at least 1, so both loop steps stay positive. Example: width 1000 gives a 200×64 tile,
 * since 200*64/198 truncates to 64.
 */
fun addWatermark(context: Context, bitmap: Bitmap): Bitmap {
    val mutableBitmap =
        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
    val imageWidth = bitmap.width
    val imageHeight = bitmap.height

    val watermarkSize = (imageWidth / 5).coerceAtLeast(1)
    val watermarkWidth = watermarkSize
    val watermarkHeight = (watermarkSize * 64 / 198).coerceAtLeast(1)

    val canvas = Canvas(mutableBitmap)
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    val watermarkDrawable = AppCompatResources.getDrawable(context, R.drawable.watermark_icon_belvotra)
    var watermarkBitmap: Bitmap? = null

    if (watermarkDrawable != null) {
        watermarkBitmap =
            ViewUtils.drawableToBitmap(
                drawable = watermarkDrawable,
                expectedWidthPixel = watermarkWidth.toInt(),
                expectedHeightPixel = watermarkHeight.toInt()
            )
        // Matching densities stops drawBitmap from rescaling the tile away from the computed pixel
        // size.
        watermarkBitmap.density = canvas.density
    }

    val paint = Paint().apply {
        // 51 of 255 is the 20% alpha.
        alpha = 51 // 20% opacity
        isAntiAlias = true
    }

    // Rows start one tile height above the top and advance 2.5 heights, truncated. For a 64 px
    // tile, rows fall at y = -64, 96, 256 and so on, up to the image height.
    for (y in -watermarkHeight.toInt()..imageHeight step (watermarkHeight * 2.5).toInt()) {
        // Each row starts between 0.75 and 1.25 tile widths left of the edge and uses its own
        // random gap of 1.25 to 1.75 widths. For a 200 px tile, that is an x start of -150 to -250
        // and a gap of 250 to 350. Tiles past the edges are clipped by the canvas.
        val randomOffsetX = Random.nextDouble(0.75, 1.25) * -watermarkWidth
        val randomGapMultiplier = Random.nextDouble(1.25, 1.75) * watermarkWidth

        for (x in randomOffsetX.toInt()..imageWidth step randomGapMultiplier.toInt()) {
            canvas.drawBitmap(watermarkBitmap!!, x.toFloat(), y.toFloat(), paint)
        }
    }

    return mutableBitmap
}

/**
 * The "app_" prefix matches the folder name that getDir produces for "mapanshare". GIF copies that
 * getFileUriFromImageUrl places in cacheDir are not removed here.
 */
fun clearShareCache(context: Context) {
    val cache = "${context.applicationInfo.dataDir}/app_mapanshare"
    val localDirectory = File(cache)

    if (localDirectory.exists()) {
        localDirectory.deleteRecursively()
    }
}

/**
 * submit().get() blocks the IO thread until Glide delivers its cached file. The copy is always
 * named with a ".gif" extension, whatever the downloaded format is. A repeated name overwrites the
 * earlier copy, and any failure returns null.
 */
suspend fun getFileUriFromImageUrl(
    context: Context,
    imageUrl: String,
    name: String
): Uri? {
    return withContext(Dispatchers.IO) {
        try {
            val ext = ".gif"

            // Download the GIF and get the file path
            val file = Glide.with(context)
                .asFile()
                .load(imageUrl)
                .submit()
                .get()

            val tempFile = File(context.cacheDir, "$name$ext")
            // copyTo overwrites any existing file with this name.
            file.copyTo(tempFile, overwrite = true)

            // Get the Uri for the file
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                tempFile
            )
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Both listener methods return false, so Glide goes on with its normal handling after the callback
 * receives the bitmap or null. The future returned by submit is not kept.
 */
fun loadBitmap(ctx: Context, imgUrl: String, callback: (Bitmap?) -> Unit) {
    Glide
        .with(ctx)
        .asBitmap()
        .load(imgUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .addListener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean,
            ): Boolean {
                callback(null)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                callback(resource)
                return false
            }
        })
        .submit()
}
