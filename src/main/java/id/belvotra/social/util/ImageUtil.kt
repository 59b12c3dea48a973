/*
 * Image helpers for upload and display: they pick a size-suffixed image URL, copy a content Uri
 * into the app cache, downsample and rotate a local image, and re-encode it into an export
 * directory. They also wrap the result as a multipart form part and load remote images with Glide
 * while toggling a progress bar. The upload path runs createImagePart, then compressImage, then
 * decodeSampledBitmap, then calculateInSampleSize. GIFs skip re-encoding, so the original file is
 * sent. The object holds no mutable state.
 */
package id.belvotra.social.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import ui.images.ImageExportSettings
import id.belvotra.social.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.prefs.AppUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {

    /**
     * pixelSize is used for both the w and h query parameters. ACTUAL is never appended, so its
     * Int.MAX_VALUE only marks "no resize".
     */
    enum class ImageDimension(val pixelSize: Int) {
        SMALL(70), MEDIUM(250), LARGE(650), ACTUAL(Int.MAX_VALUE)
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isFileTooLarge(imageAbsoluteUri: String): Boolean {
        val file = File(imageAbsoluteUri)
        // Integer division by 10,000,000 bytes: a 9,999,999-byte file gives 0 (not too large) and
        // a 10,000,000-byte file gives 1. A missing file has length 0, so it is never too large.
        val fileSize = file.length() / 10000000
        return fileSize >= 1
    }

    val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif")

    fun getImageUrlForDimension(url: String?, imageDimension: ImageDimension): String {
        if (url.isNullOrEmpty()) {
            return ""
        }

        var urlStr = url
        val index = urlStr.indexOf("&")

        // Size parameters are appended only when the URL already contains an '&'. For example,
        // "?a=1&b=2" with MEDIUM becomes "?a=1&b=2&w=250&h=250", while a URL with no '&' is
        // returned unchanged for every dimension.
        if (index > -1) {
            urlStr = when (imageDimension) {
                ImageDimension.ACTUAL -> {
                    url
                }

                else -> {
                    StringBuilder().append(urlStr)
                        .append("&w=")
                        .append(imageDimension.pixelSize)
                        .append("&h=")
                        .append(imageDimension.pixelSize)
                        .toString()
                }
            }
        }

        return urlStr
    }

    fun createImagePart(
        contentUri: Uri,
        compressor: ImageExportSettings,
        context: Context,
        absoluteUri: String
    ): MultipartBody.Part {
        // The resolver's MIME type only decides whether compressImage re-encodes. The pixels
        // themselves are read from the file at absoluteUri, not through contentUri.
        val contentType = context.contentResolver.getType(contentUri)
        val (file, newContentType) = compressImage(
            contentType,
            File(absoluteUri),
            contentUri,
            compressor,
            context
        )
        val requestFile = file.asRequestBody(newContentType.toMediaTypeOrNull())
        // The form field is named "file", and the uploaded filename is the compressed file's name,
        // which keeps the original file name.
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    fun compressImage(
        contentType: String?,
        actualFile: File,
        image: Uri,
        compressor: ImageExportSettings,
        context: Context
    ): Pair<File, String> {

        val result: File
        val newContentType: String

        // Any type other than image/gif, including a null type, is downsampled and re-encoded with
        // the compressor's format and quality. The output goes to compressor.directory under the
        // original name and is reported as image/jpeg whatever format was used.
        if (contentType != "image/gif") {
            val filePath = run {
                val fileOutputStream: FileOutputStream

                with(compressor) {
                    val path = "$directory${File.separator}${actualFile.name}"
                    val file = File(path)
                    file.parentFile!!.let { if (!it.exists()) it.mkdirs() }
                    fileOutputStream = FileOutputStream(path)
                    // The stream is flushed and closed even when decoding or compressing throws.
                    // The exception still propagates to the caller.
                    try {
                        val bmp = decodeSampledBitmap(actualFile, width, height)
                        bmp.compress(format, quality, fileOutputStream)
                    } finally {
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    }
                    path
                }
            }

            result = File(filePath)
            newContentType = "image/jpeg"
        } else {
            result = actualFile
            // GIFs are sent as the original file, with the resolver's type for the Uri.
            newContentType = context.contentResolver.getType(image)!!
        }

        return Pair(result, newContentType)
    }

    fun copyUriToFile(context: Context, uri: Uri): String? {
        // A Uri without an authority yields null before the content resolver is touched.
        uri.authority ?: return null

        var path: String? = null

        try {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                val tempFile = getCacheFile(context, uri)
                // openInputStream may return null, in which case nothing is written and null is
                // returned. Open or copy I/O errors are caught and also leave the result null.
                val file = if (inputStream != null) {
                    tempFile.outputStream().use {
                        inputStream.copyTo(it)
                        it.flush()
                    }
                    tempFile
                } else {
                    null
                }
                path = file?.path
            }
        } catch (e: FileNotFoundException) {
            e.toString()
        } catch (e: IOException) {
            e.toString()
        }

        return path
    }

    @Throws(IOException::class)
    fun decodeSampledBitmap(
        imageFile: File,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options: BitmapFactory.Options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // This second pass decodes with the computed inSampleSize. An undecodable file turns into
        // an IOException, which compressImage lets propagate.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
            ?: throw IOException("Unable to decode image file")
        var compressedImage: Bitmap

        try {
            // Rotates the pixels to match the EXIF orientation so the re-encoded output appears
            // upright. Orientation values other than the three rotations leave the matrix as
            // identity, and if EXIF reading throws, the bitmap is copied without rotation.
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            compressedImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            e.printStackTrace()
            compressedImage = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                null,
                true
            )
        }

        return compressedImage
    }

    private fun getCacheFile(context: Context, uri: Uri): File {
        val path = "${context.cacheDir.path}${File.separator}images/images"

        File(path).mkdirs()

        // For the Google Photos provider, the name is the hash of every path segment except the
        // last, joined together. Other Uris use the text after the final slash.
        val filename = if (uri.authority.equals("com.google.android.apps.photos.contentprovider", ignoreCase = true)) {
            @Suppress("MagicNumber")
            uri.pathSegments.filterIndexed { idx: Int, _ -> idx != uri.pathSegments.lastIndex }
                .joinToString("")
                .hashCode()
                .toString()
        } else {
            uri.toString().split("/").last()
        }

        // An existing file with the same name is deleted first, so copying the same Uri again
        // overwrites the earlier cache copy.
        return File(path, filename).apply {
            if (exists()) {
                delete()
            }
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // An image already within the requested size keeps sample size 1. Otherwise the size
        // doubles while both half-dimensions divided by it still meet the request. Example: a
        // 4000x3000 image with a 1000x1000 request gives halves of 2000x1500. Size 1 passes, size
        // 2 fails because 750 < 1000, so the result is 2 and the decode is 2000x1500.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun loadImage(
        requestManager: RequestManager,
        imageView: ImageView,
        imageUrl: String,
        progressBar: ProgressBar,
        cornerRadius: Int,
        transformation: BitmapTransformation
    ) {
        // The bar is shown before the request and hidden in both listener callbacks. Returning
        // false lets Glide still place the loaded image or the error drawable on the view.
        progressBar.visibility = View.VISIBLE
        val requestOptions = RequestOptions()
            .set(HttpGlideUrlLoader.TIMEOUT, 60000)
            .placeholder(R.drawable.bg_image_grey)
            .error(R.drawable.bg_broken_image_grey)
        // The caller's transformation runs before the rounded corners, whose radius is converted
        // from dp to pixels. The options set a 60000 ms timeout.
        requestManager.asDrawable()
            .transform(
                transformation, RoundedCorners(AppUtils.dpToPx(cornerRadius))
            )
            .load(imageUrl)
            .apply(requestOptions)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
