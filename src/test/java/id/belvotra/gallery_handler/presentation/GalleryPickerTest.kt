/*
 * Drives the review form's photo tile through Robolectric along three paths: a granted gallery
 * pick that ends in an upload, two uploads with one photo deleted midway, and a denied permission.
 * Each test builds its own CreateProductReviewActivity. openForm taps the empty tile, and what
 * that tap starts depends on whether the test granted storage access beforehand. Outcomes are read
 * from the form's viewModel.images list, polling with waitFor until its one preview stops
 * uploading, and uploads are checked against ManifestProvidersShadow.BACKEND.
 */
package id.belvotra.gallery_handler.presentation

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity
import id.belvotra.socialproduct.domain.model.ImagePreview
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The gallery picker (BaseGalleryPickerActivity, as the product review form uses it): a photo picked
 * from the device's gallery is compressed and uploaded, and its preview keeps the uploaded URL;
 * without the storage permission no gallery opens and the user is told.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the form once the tile tap is handled; the caller checks what the tap started, a
     * gallery pick or a permission request.
     */
    private fun openForm(): CreateProductReviewActivity {
        val form = Robolectric.buildActivity(CreateProductReviewActivity::class.java).setup().get()
        // The tile's debounced click drops taps within its delay of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.binding.emptyImagePreview.root.performClick()
        return form
    }

    @Test
    fun aPickedPhotoIsCompressedAndUploaded() {
        // A photo in the device's gallery.
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "ulasan.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        // Real JPEG bytes go behind the MediaStore row, so the picker has an actual image to read
        // and compress from the returned Uri.
        app.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Granted before the tap, so the tile goes straight to the gallery instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        val form = openForm()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the pick as the gallery would, with the photo's Uri as the result's data.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // Waits until the single preview is no longer uploading, whether it succeeded or failed;
        // the next assertion tells the two apart.
        waitFor { form.viewModel.images.value?.singleOrNull()?.isUploading == false }
        val preview = form.viewModel.images.value!!.single()
        assertEquals(false, preview.isUploadingError)
        val uploaded = ManifestProvidersShadow.BACKEND.media.uploaded(preview.remoteUrl!!)
        // The stored byte count has to equal the compressed file's length, which shows the
        // compressed file was the one sent.
        assertEquals(preview.compressedImage!!.length(), uploaded!!.size.toLong())
    }

    @Test
    fun aPhotoDeletedWhileTheOthersUploadLeavesThemUploaded() {
        val form = Robolectric.buildActivity(CreateProductReviewActivity::class.java).setup().get()
        // Each photo is already compressed as an 8×8 JPEG in a temp file, with no remote URL, so
        // uploadPreviewImages has to upload it.
        fun photo(name: String) = ImagePreview(name, compressedImage = File.createTempFile(name, ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }, contentType = "image/jpeg", remoteUrl = null)
        val (first, second) = photo("ulasan-1") to photo("ulasan-2")
        // Two photos handed over as onImagesSelected does; the first is deleted while both upload.
        form.viewModel.updateImages(listOf(first, second))
        form.viewModel.uploadPreviewImages()
        // Deleted right after both uploads start and before waitFor lets them run, so the first
        // upload finishes for an image no longer in the list.
        form.viewModel.deleteImage(first)

        // singleOrNull only matches once the deleted photo is gone and the remaining one has
        // finished.
        waitFor { form.viewModel.images.value?.singleOrNull()?.isUploading == false }
        val kept = form.viewModel.images.value!!.single()
        assertEquals(second.absoluteUrl, kept.absoluteUrl)
        assertNotNull(kept.remoteUrl)
    }

    @Test
    fun withoutStoragePermissionNoGalleryOpensAndTheUserIsTold() {
        val form = openForm()
        // Without the grant, the tap asks for the permission instead of opening the gallery.
        val asked = shadowOf(form).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())

        // Answers as a denial, calling the activity's callback directly with the request's own
        // code.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        // Drains every intent started for a result; none of them may be a gallery pick.
        assertTrue(generateSequence { shadowOf(form).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_PICK })
        val message = form.getString(id.belvotra.ui.R.string.ui_text_no_permission_to_chose_image)
        assertNotNull("the no-permission message shows", findText(form.window.decorView, message))
    }

    /**
     * Depth-first search of the view tree for a TextView showing exactly this text; returns the
     * first match, or null if none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
