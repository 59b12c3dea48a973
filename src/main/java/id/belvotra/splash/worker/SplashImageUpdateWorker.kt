/*
 * Keeps one locally stored splash image in step with the fetched one. doWork reads the stored
 * record and then fetches the current one. An expired or version-0 image clears the store, a
 * higher version is downloaded, and anything else leaves it unchanged. A download saves the bitmap
 * as a JPEG, stores a record whose imageUrl is that file path and deletes the previous file. The
 * date taken once at construction drives both the expiry check and the file name.
 */
package id.belvotra.splash.worker

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bumptech.glide.Glide
import util.getUTCDateFormatter
import id.belvotra.splash.domain.model.SplashImage
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ComponentProvider
import app.mapping.ApiResult
import app.settings.di.SettingsComponent
import format.CurrencyFormatter
import app.splash.domain.SplashImageFetcher
import app.splash.domain.SplashImageFilter
import app.splash.domain.SplashImageSupplier

class SplashImageUpdateWorker(context: Context, workerParameters: WorkerParameters)
    : CoroutineWorker(context, workerParameters) {

    private val appContext: Context
    private lateinit var getSplashImageUseCase: SplashImageFetcher
    private lateinit var getSavedSplashImageUseCase: SplashImageSupplier
    private lateinit var saveSplashImageUseCase: SplashImageFilter

    private var savedImage: SplashImage? = null

    private val utcDate: String

    /**
     * A SettingsComponent built here from the local storage and remote config components supplies
     * the three use cases before doWork runs.
     */
    init {
        appContext = context
        with(
            SettingsComponent(
                CurrencyFormatter.getLocalStorageComponent(context),
                ComponentProvider.provideRemoteConfigComponent()
            )
        ) {
            getSplashImageUseCase = serviceProvider.get()
            getSavedSplashImageUseCase = useCaseProvider.get()
            saveSplashImageUseCase = mapperProvider.get()
        }
        utcDate = getUTCDateFormatter().format(Calendar.getInstance().time)
    }

    override suspend fun doWork(): Result {
        // A failed read of the stored image counts as having none, which makes its version count
        // as 0 in the comparison below.
        val getSaveSplashImageResult = getSavedSplashImageUseCase()
        savedImage = if (getSaveSplashImageResult is ApiResult.Success) {
            getSaveSplashImageResult.data
        } else {
            null
        }
        val getSplashImageResult = getSplashImageUseCase()
        return if (getSplashImageResult is ApiResult.Success) {
            val splashImage = getSplashImageResult.data
            val expiredAt = splashImage.expiredAt
            val utcDateFormat = getUTCDateFormatter()
            // Today's date goes through format and parse, so it keeps only what the formatter's
            // pattern keeps, the same as the parsed expiredAt.
            val dateToday = utcDateFormat.parse(utcDate)
            val dateSpExpired = if (expiredAt.isBlank()) {
                null
            } else {
                utcDateFormat.parse(expiredAt)
            }
            // An expired splash image is cleared instead of being shown
            if (expiredAt.isNotBlank() && dateSpExpired != null && dateSpExpired.before(dateToday)) {
                saveEmptyImage()
            } else {
                if (splashImage.imageVersion == 0) {
                    saveEmptyImage()
                } else {
                    // Only a newer version replaces the stored image file
                    if (splashImage.imageVersion > (savedImage?.imageVersion ?: 0)) {
                        // With stored version 3, a fetched version 4 downloads, while 3 or lower
                        // returns success unchanged; with nothing stored, any version above 0
                        // downloads.
                        downloadImage(splashImage)
                    } else {
                        Result.success()
                    }
                }
            }
        } else {
            Result.failure()
        }
    }

    private suspend fun downloadImage(splashImage: SplashImage): Result {
        return if (splashImage.imageUrl.isBlank()) {
            saveEmptyImage()
        } else {
            // Glide's submit().get() blocks until the bitmap loads, so the load and the file
            // writes run on the IO dispatcher.
            val imageFilePath = withContext<String?>(Dispatchers.IO) {
                val bitmap = Glide.with(appContext)
                    .asBitmap()
                    .load(splashImage.imageUrl)
                    .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                    .error(android.R.drawable.stat_notify_error)
                    .submit()
                    .get()

                val fileName = "splash_image_$utcDate.jpg"
                var path = ""
                // From Android Q the app-specific downloads folder is used, and older versions
                // write to the shared public Downloads folder.
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                } else {
                    @Suppress("DEPRECATION")
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                }
                val dirFile = File(file.toString() + "/brightleaf")
                if (dirFile.exists() || dirFile.mkdirs()) {
                    val newFile = File(dirFile, fileName)
                    path = newFile.absolutePath
                    try {
                        val outputStream = FileOutputStream(newFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.close()
                        // The record passed on keeps the fetched version and expiry but swaps the
                        // remote URL for the local file path.
                        saveSplashImageUseCase.shouldShow(
                            SplashImage(
                                splashImage.imageVersion,
                                path,
                                splashImage.expiredAt
                            )
                        )
                        // The saved imageUrl holds the local path written earlier, so this removes
                        // the old file once the new one is stored.
                        savedImage?.imageUrl?.let { if (it != path) File(it).delete() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The file name depends only on utcDate, so a rerun with the same
                        // formatted date targets the saved image's own file, and that file is
                        // kept.
                        if (path != savedImage?.imageUrl) newFile.delete()
                        return@withContext null
                    }
                }
                path
            } ?: return Result.failure()

            val outputData = workDataOf(KEY to imageFilePath)
            Result.success(outputData)
        }
    }

    private fun saveEmptyImage(): Result {
        // Version 0 with an empty URL and expiry marks that there is no image, so on the next run
        // any fetched version above 0 triggers a download.
        saveSplashImageUseCase.shouldShow(SplashImage(0, "", ""))
        return Result.success()
    }

    companion object {
        const val KEY = "splash_image_path"
    }
}
