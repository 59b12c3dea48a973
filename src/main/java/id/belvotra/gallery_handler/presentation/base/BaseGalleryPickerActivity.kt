/*
 * Lets a subclass pick up to five gallery images. openGallery checks the read-storage permission
 * and requests it with code 101 if needed, then launches the picker with code 1. onActivityResult
 * resolves each returned Uri to a file path and stores it in an insertion-ordered map keyed by
 * that path, then hands a copy of the map to onImagesSelected. The map persists across picks, so
 * images accumulate until the limit is reached or a remove method is called. Subclasses supply the
 * selection callback and the rationale dialog.
 */
package id.belvotra.gallery_handler.presentation.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import id.belvotra.gallery_handler.R
import id.belvotra.ui.base.BaseActivity
import app.util4.AppUtils.Companion.getPathFromUri

abstract class BaseGalleryPickerActivity<T: ViewBinding> : BaseActivity<T>() {
    fun removeSelectedImage(absoluteUrl: String) {
        imagePaths.remove(absoluteUrl)
    }

    fun removeAllImage() {
        imagePaths = linkedMapOf()
    }

    /**
     * Path-to-Uri selection shared across picks; picking the same path twice keeps a single entry,
     * so the count only grows with new files.
     */
    private var imagePaths = linkedMapOf<String, Uri>()
    abstract fun onImagesSelected(images: LinkedHashMap<String, Uri>)
    abstract fun showRationalDialogForPermissions()

    open fun openGallery() {
        verifyStoragePermission()
    }

    private fun openGalleryPicker() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Request code 1 is the only code onActivityResult acts on.
        startActivityForResult(galleryIntent, 1)
    }

    private fun verifyStoragePermission() {
        // Below API 23 the permission is granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                101
            )
        } else {
            openGalleryPicker()
        }

    }


    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Once five images are held, the next successful pick starts a fresh selection instead
            // of adding to the full one.
            if (imagePaths.size >= 5){
                imagePaths.clear()
            }
            if (data.clipData != null) {
                val length = data.clipData!!.itemCount
                for (i in 0 until length) {
                    val uri = data.clipData!!.getItemAt(i).uri
                    val absolutePath = getPathFromUri(this, uri)
                    // Uris that cannot be resolved to a path are skipped and don't count toward
                    // the limit.
                    if (absolutePath != null) {
                        imagePaths[absolutePath] = uri
                    }
                    // Caps the map at five: with three stored and six picked, two new paths are
                    // added and the rest are dropped.
                    if (imagePaths.size >= 5){
                        break
                    }
                }
            } else {
                val uri = data.data
                if (uri != null) {
                    val absolutePath = getPathFromUri(this, uri)
                    if (absolutePath != null) {
                        imagePaths[absolutePath] = uri
                    }
                }
            }
            // Passes a copy, so the subclass can change the stored selection only through the
            // remove methods.
            onImagesSelected(LinkedHashMap(imagePaths))
        }
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryPicker()
            } else {
                // Each permission is handled in turn: a toast if a rationale should be shown,
                // another openGallery if it has since been granted, otherwise the subclass's
                // rationale dialog.
                for (str in permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                        Toast.makeText(
                            this,
                            R.string.gallery_handler_no_permission_to_chose_image,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            this,
                            str
                        )
                    ) {
                        openGallery()
                    } else {
                        showRationalDialogForPermissions()
                    }
                }
            }
        }
    }
}
