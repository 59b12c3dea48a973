/*
 * Receives CameraView callbacks for CameraActivity. An error is shown as a toast and may also
 * close the screen or unlock the shutter. A taken picture is decoded to a bitmap and shown as a
 * preview, and the preview's confirm button writes the picture to a new temp file. This class
 * writes directly to the activity's binding and capturing flag, so it must follow the same state
 * rules as retake.
 */
package id.belvotra.camera.presentation

import android.graphics.Bitmap
import android.view.View
import app.prefs.AppUtils
import app.camera2.CameraActivityHolder
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.PictureResult
import id.belvotra.camera.R
import id.belvotra.ui.utils.DebouncedClickListener
import java.io.File

internal class CaptureListener(
    private val activity: CameraActivity,
) : CameraListener() {
    override fun onCameraError(exception: CameraException) {
        // A null message becomes an empty string, so the toast falls back to showing the numeric
        // reason.
        val exceptionMessage: String = exception.message ?: String()
        AppUtils.showShortToast(
            activity,
            exceptionMessage.ifEmpty {
                "Error code: ${exception.reason}"
            }
        )

        // Only reasons 1, 2 and 3 close the screen. A failed picture also unlocks the shutter;
        // any other reason only shows the toast.
        if (exception.reason == 1
            || exception.reason == 2
            || exception.reason == 3
        ) {
            activity.finish()
        } else if (exception.reason == CameraException.REASON_PICTURE_FAILED) {
            activity.capturing = false
            activity.binding.btnShutter.isEnabled = true
        }
    }

    override fun onPictureTaken(result: PictureResult) {
        // Decode the picture, then show it as preview
        result.toBitmap { bitmap ->
            showImagePreview(bitmap, result, activity)
        }
    }

    companion object {
        private fun showImagePreview(
            bitmap: Bitmap?,
            result: PictureResult,
            activity: CameraActivity,
        ) {
            // A failed decode undoes the shutter lock so that the user can take another picture.
            if (bitmap == null) {
                activity.capturing = false
                activity.binding.btnShutter.isEnabled = true
                AppUtils.showShortToast(
                    activity,
                    activity.getString(R.string.media_camera_error_message_create_bitmap)
                )
            } else {
                // The camera is closed while the preview is showing, and retake reopens it.
                activity.capturing = true
                activity.binding.apply {
                    camera.close()
                    groupPreview.visibility = View.VISIBLE
                    imgPreview.setImageBitmap(bitmap)
                    // The confirm listener is replaced on each preview, so it saves the result of
                    // the latest picture.
                    btnConfirm.setOnClickListener(
                        DebouncedClickListener(600L) {
                            val timeStamp = System.currentTimeMillis()
                            // Creates an empty file in the JVM's default temp directory whose name
                            // starts with camera_, then a generated part, then _<millis>.jpg.
                            val savedFile: File = File.createTempFile(
                                "camera_",
                                "_${timeStamp}.jpg"
                            )
                            // PictureResult.toFile does the writing, and its completion callback
                            // goes to a CameraActivityHolder built for this activity.
                            result.toFile(savedFile, CameraActivityHolder(activity))
                        },
                    )
                }
            }
        }
    }
}
