/*
 * Runs the gallery activities on Robolectric against a ContentProvider registered under the media
 * store authority, whose rows come from a static list that each test fills first. openPicker
 * launches the album list through GalleryLauncher and builds it from the captured intent, so the
 * extras arrive exactly as that launch sends them. Album state is read back through ImageLoader's
 * instance, and picked images through AlbumCallbacks.selection. That selection is static, so the
 * @After hook clears it to keep one test's picks from reaching the next.
 */
package com.ixtefen.android.gallery

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import com.ixtefen.ruma.gallery.PickAlbumPictureActivity_
import com.ixtefen.ruma.gallery.ViewAlbumActivity_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The legacy gallery's album list (ViewAlbumActivity, as AlbumCallbacks.GalleryLauncher opens it to
 * pick images): the device's images are read from the media store, grouped into one album per
 * folder, and a click on an album opens its pictures to pick from; there a ticked picture is
 * counted against the limit and handed back; an album gone from the phone closes with a word. The
 * viewer the profiles open for their pictures shows them from the tapped one, with nothing to tick.
 */
@RunWith(RobolectricTestRunner::class)
class ViewAlbumActivityTest {

    /** The device's media store: the images the test puts on the phone. */
    class DeviceImages : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores uri, selection, args and sort, so every query returns all rows. Each row is
         * built by reading the projection's columns from the image map in order, and a column the
         * map lacks becomes a null cell.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            for (image in images) {
                cursor.addRow(projection!!.map { image[it] }.toTypedArray())
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * It is static so that the provider instance Robolectric creates and the test share
             * one list. Tests clear it first because it outlives each test.
             */
            val images = mutableListOf<Map<String, Any>>()
        }
    }

    /**
     * Builds one image row: bucketId groups images into an album, and bucket is the album's shown
     * name. Orientation is fixed at 0.
     */
    private fun photo(id: Long, bucketId: Long, bucket: String) = mapOf<String, Any>(
        MediaStore.Images.Media._ID to id, MediaStore.Images.Media.BUCKET_ID to bucketId,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME to bucket, MediaStore.Images.Media.ORIENTATION to 0)

    /** Opens the album list the way a screen that picks images does, through GalleryLauncher. */
    private fun openPicker(): ViewAlbumActivity_ {
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        // A plain Activity is the launching host, so the intent it starts can be read back from
        // its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The max select count 3 travels in the intent and later appears in the pick screen's
        // limit, as in "Pick 1/3".
        AlbumCallbacks.GalleryLauncher.launch(host, "Pick", 3)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(AlbumCallbacks.REQUEST_PICTURES, started.requestCode)
        val activity = Robolectric.buildActivity(ViewAlbumActivity_::class.java, started.intent).setup().get()
        // Idling lets any work posted during setup run before views are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @After
    fun clearSelection() = AlbumCallbacks.selection.clear()

    private fun albumGrid(activity: ViewAlbumActivity_): RecyclerView {
        val grid = activity.findViewById(R.id.fragment_album) as RecyclerView
        // A detached RecyclerView lays out no children. Measuring it and laying it out at
        // 1080x1920 lets findViewHolderForAdapterPosition return holders.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        return grid
    }

    @Test
    fun theDeviceAlbumsShowAndAClickOpensThePicturesToPick() {
        DeviceImages.images.clear()
        // Three images in two buckets: ids 3 and 1 share bucket 10, "Camera". The grid therefore
        // shows two albums with Camera at position 0, and album 10 holds two images.
        DeviceImages.images += listOf(photo(3, 10, "Camera"), photo(2, 20, "Download"), photo(1, 10, "Camera"))
        val activity = openPicker()

        val grid = albumGrid(activity)
        assertEquals(2, grid.adapter!!.itemCount)
        val camera = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Camera", camera.findViewById<TextView>(R.id.tv_album_info).text.toString())
        assertEquals(2, ImageLoader.getInstance(activity).getAlbum(10)!!.images.size)

        camera.findViewById<View>(R.id.img_album_cover).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PickAlbumPictureActivity_::class.java.name, pick.intent.component!!.className)
        assertEquals(10L, pick.intent.getLongExtra("PARAM_ALBUM_ID", 0))
        assertEquals("Camera", pick.intent.getStringExtra("PARAM_TITLE"))
        assertEquals(3, pick.intent.getIntExtra("PARAM_MAX_SELECT_COUNT", 0))
        assertEquals(AlbumCallbacks.REQUEST_PICTURES, pick.requestCode)
    }

    @Test
    fun aPhoneWithoutImagesShowsNoAlbums() {
        DeviceImages.images.clear()
        val activity = openPicker()

        assertEquals(0, albumGrid(activity).adapter!!.itemCount)
        // With no rows, the loader keeps no album at all, not even an empty one.
        assertEquals(0, ImageLoader.getInstance(activity).albums.size)
    }

    @Test
    fun thePicturesOfAnAlbumArePickedAndHandedBack() {
        DeviceImages.images.clear()
        DeviceImages.images += listOf(photo(3, 10, "Camera"), photo(1, 10, "Camera"))
        val albums = openPicker()
        albumGrid(albums).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_album_cover).performClick()
        val pick = shadowOf(albums).nextStartedActivityForResult.intent

        val pictures = Robolectric.buildActivity(PickAlbumPictureActivity_::class.java, pick).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (pictures.findViewById(R.id.checkbox) as CheckBox).performClick()
        // Idling again lets the tick update the selection and the indicator before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, AlbumCallbacks.selection.selectedImages.size)
        val indicator = pictures.findViewById(R.id.tv_image_picker_indicator) as TextView
        assertEquals("Pick 1/3", indicator.text.toString())
        // Tapping the indicator finishes the screen with RESULT_OK and hands the selection back.
        indicator.performClick()
        assertTrue(pictures.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pictures).resultCode)

        // an album no longer on the phone
        val gone = Robolectric.buildActivity(PickAlbumPictureActivity_::class.java,
            android.content.Intent(pick).putExtra("PARAM_ALBUM_ID", 99L)).setup().get()
        // Album id 99 matches no bucket in the rows, so the pick screen shows its toast and
        // finishes during setup.
        assertEquals("Album deleted", ShadowToast.getTextOfLatestToast())
        assertTrue(gone.isFinishing)
    }

    @Test
    fun theViewerShowsThePicturesFromTheTappedOne() {
        val pictures = arrayListOf(ImageInfo(Uri.parse("file:///icons/a.jpg"), 0), ImageInfo(Uri.parse("file:///icons/b.jpg"), 0))
        val profile = Robolectric.buildActivity(Activity::class.java).setup().get()
        AlbumCallbacks.GalleryMultiLauncher.launch(profile, pictures, "", 1)
        val viewer = Robolectric.buildActivity(com.ixtefen.ruma.gallery.ViewPictureActivity_::class.java,
            shadowOf(profile).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = viewer.supportFragmentManager.findFragmentById(R.id.fragment_pics) as ImageViewFragment
        // Index 1 is b.jpg, the second entry of the list passed to launch.
        assertEquals(1, fragment.currentItem)
        assertEquals(View.GONE, (viewer.findViewById(R.id.checkbox) as CheckBox).visibility)
    }
}
