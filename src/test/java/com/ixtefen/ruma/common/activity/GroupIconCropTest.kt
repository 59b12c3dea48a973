/*
 * Runs the group profile and crop screens against a local RumaTestServer with native graphics, so
 * real PNG files are written, decoded and cropped. A registered fake camera makes the
 * image-capture intent resolvable. takePhoto plays the camera's part: it writes a 300 x 200 image
 * to the file the capture intent names and returns RESULT_OK. The profile must then start the crop
 * screen for a result. Each crop screen's outcome is handed back to the profile with
 * receiveResult. The test then checks the server's recorded UploadGroupIconRequest bodies and
 * group 7's icon list.
 */
package com.ixtefen.ruma.common.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter
import com.afollestad.materialdialogs.list.getListAdapter
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.framework.Navigator
import com.ixtefen.ruma.profile.group.RTGroupProfileActivity_
import com.ixtefen.ruma.widget.draggablegrid.BBAbstractDraggableGridView
import id.belvotra.main.waitFor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/**
 * The crop screen, as the group profile opens it for a photo taken with the camera: backing out of
 * it sends nothing; "done" crops the photo's centre square, and the profile uploads it as the
 * group's new icon to the Ruma server and shows the server's icons.
 */
// Real image decoding: the crop screen reads, cuts and writes the photo.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GroupIconCropTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Group 7's profile, opened as the group list opens it, with its icons loaded and laid out. */
    private fun openGroupProfile(host: Activity): Pair<Activity, BBAbstractDraggableGridView> {
        // Navigator starts the profile from host. All of host's started intents are drained, and
        // the last one naming the profile class is used.
        Navigator.GroupNavigator.openGroupDetail(host, 7)
        val intent = generateSequence { shadowOf(host).nextStartedActivity }.toList()
            .last { it.component?.className == RTGroupProfileActivity_::class.java.name }
        // visible() attaches the window, so the grid can be measured, laid out and touched.
        val profile: Activity = Robolectric.buildActivity(RTGroupProfileActivity_::class.java, intent).setup().visible().get()
        // loaded: the placeholder (no icons yet) beside the add cell
        waitFor { (profile.findViewById<View>(R.id.rt_draggable_grid_add)?.parent as ViewGroup?)?.childCount == 2 }
        // The layout is done by hand at 1080 x 1920 so the add cell has a real position and size.
        // Without it, the centre computed for the touch below would be 0, 0.
        val decor = profile.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        return profile to profile.findViewById<View>(R.id.rt_draggable_grid_add).parent as BBAbstractDraggableGridView
    }

    /** Taps the grid's add cell, picks "Take a photo", and the camera saves a 300 x 200 photo. */
    private fun takePhoto(profile: Activity, grid: BBAbstractDraggableGridView): Intent {
        val add = profile.findViewById<View>(R.id.rt_draggable_grid_add)
        val time = SystemClock.uptimeMillis()
        // A down event at the add cell's centre is sent before the click, so the grid's click is
        // tied to that cell.
        grid.onTouch(grid, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
            add.left + add.width / 2f, add.top + add.height / 2f, 0))
        grid.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (dialog.getListAdapter() as PlainListDialogAdapter).itemClicked(1)
        idle()
        val camera = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // EXTRA_OUTPUT names the file the profile reads the photo from. The file is written
        // directly because the fake camera never runs.
        val photo = File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo)
        // The data intent is null, so the profile must find the photo through the output file
        // alone.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle()
        val crop = shadowOf(profile).nextStartedActivityForResult
        assertEquals(CropImageActivity_::class.java.name, crop.intent.component!!.className)
        // receiveResult later matches the crop result to this intent, so the request code it was
        // started with must be 1000.
        assertEquals(1000, crop.requestCode)
        return crop.intent
    }

    @Test
    fun aCroppedCameraPhotoBecomesTheGroupsIconAndBackingOutSendsNothing() {
        // This activity answers ACTION_IMAGE_CAPTURE in the default category, so the capture
        // intent resolves to a camera.
        val cameraApp = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(cameraApp,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // use closes the server when the block ends, also when an assertion fails.
        RumaTestServer().use { server ->
            server.groups[7L] = JSONObject().put("id", 7).put("name", "Keluarga").put("icons", JSONArray())
                .put("memberCount", 1).put("permissionFlags", 16)
            // This bare activity only serves as the starting point Navigator needs.
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            val (profile, grid) = openGroupProfile(host)

            // backed out of the crop screen: no result, nothing uploaded
            val first = takePhoto(profile, grid)
            val cancelled = Robolectric.buildActivity(CropImageActivity_::class.java, first).setup().get()
            cancelled.onBackPressed()
            assertTrue(cancelled.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
            // Robolectric does not pass the crop screen's result to the profile, so the cancel is
            // handed over by hand. No upload may follow it.
            shadowOf(profile).receiveResult(first, Activity.RESULT_CANCELED, null)
            idle()
            assertTrue(server.sent("UploadGroupIconRequest").isEmpty())

            val second = takePhoto(profile, grid)
            val crop = Robolectric.buildActivity(CropImageActivity_::class.java, second).setup().get()
            assertTrue(shadowOf(crop).clickMenuItem(com.ixtefen.ruma.common.R.id.rt_menu_crop_image_done))
            assertTrue(crop.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
            val cropped = shadowOf(crop).resultIntent.getParcelableExtra<Uri>("PARAM_SELECTED_AVATAR")!!
            // Cropping 300 x 200 to its centre square keeps the shorter side, so the result is 200
            // x 200.
            val square = BitmapFactory.decodeFile(cropped.path)
            assertEquals(200, square.width)
            assertEquals(200, square.height)

            // The crop's own result intent, carrying PARAM_SELECTED_AVATAR, is what the profile
            // receives and uploads.
            shadowOf(profile).receiveResult(second, Activity.RESULT_OK, shadowOf(crop).resultIntent)
            waitFor { server.groups.getValue(7L).getJSONArray("icons").length() == 1 }
            // The upload's data field is Base64 image bytes. Decoding it proves the sent picture
            // is the 200 x 200 crop, not the 300 x 200 photo.
            val uploaded = ImageIO.read(ByteArrayInputStream(
                Base64.getDecoder().decode(server.sent("UploadGroupIconRequest").single().getString("data"))))
            assertEquals(200, uploaded.width)
            assertEquals(200, uploaded.height)
            // the server's icons replace the placeholder: the icon beside the add cell
            waitFor { grid.childCount == 2 }
        }
    }
}
