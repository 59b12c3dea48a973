package id.belvotra.frauddetection.page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics.*
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.os.Looper
import android.view.View
import app.binding5.ImageTextBinding
import app.ui.binding2.CoverStoryBinding
import app.ui.binding2.SelfieUploadBinding
import app.ui.binding2.TermsBinding
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.engine.CameraEngine
import id.belvotra.camera.presentation.CameraActivity
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity
import id.belvotra.frauddetection.page.introduction.KycIntroductionActivity
import id.belvotra.frauddetection.page.selfie.UploadSelfieActivity
import id.belvotra.frauddetection.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.windowTop
import id.belvotra.profile.page.inputprofile.verificationstatus.VerificationStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The KYC introduction and photo steps: with no ID check yet the introduction plays its stories;
 * after the basic form, the selfie taken with the app's camera screen (front camera) is sent
 * (the camera closed hands nothing back, and nothing is sent), then the ID card photo (back
 * camera), once the terms are ticked,
 * under the same verification request; the status screen then shows the check in progress, and so
 * does the introduction when opened again.
 */
// Real image decoding: the screens show the camera's picture and compress it before sending.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class KycPhotoStepsTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSelfieAndTheIdCardAreSentAndTheCheckIsInProgress() {
        phoneCameras()
        // Before any photo the service has no ID check: the introduction plays its stories.
        val intro = Robolectric.buildActivity(KycIntroductionActivity::class.java, Intent(app, KycIntroductionActivity::class.java)).setup().get()
        waitFor { (intro.binding as CoverStoryBinding).coverGroup.visibility == View.GONE }
        assertNull(shadowOf(intro).peekNextStartedActivity())
        // The first story's text is inside the window.
        waitFor { intro.findViewById<View>(R.id.topContentText) != null }
        assertNotNull(windowTop(intro.findViewById(R.id.topContentText)))

        val selfie = Robolectric.buildActivity(UploadSelfieActivity::class.java, Intent(app, UploadSelfieActivity::class.java)).setup().get()
        val selfieView = selfie.binding as SelfieUploadBinding

        // The camera screen closed hands nothing back: next sends nothing.
        click(selfieView.imageCamera)
        val (request, camera) = openCamera(selfie, Facing.FRONT)
        click(camera.binding.btnClose)
        handBack(selfie, request, camera)
        click(selfieView.ctaNext)
        idle()
        assertNull(shadowOf(selfie).peekNextStartedActivity())

        click(selfieView.imageCamera)
        takePhoto(selfie, Facing.FRONT)
        click(selfieView.ctaNext)
        waitFor { shadowOf(selfie).peekNextStartedActivity() != null }
        val idCardIntent = shadowOf(selfie).nextStartedActivity
        assertEquals(KycIdCardActivity::class.java.name, idCardIntent.component?.className)
        val requestId = idCardIntent.getStringExtra(KycIdCardActivity.VERIFICATION_REQUEST_ID_PARAM)!!
        assertTrue(backend.verifications.imagesOf(requestId).containsKey("selfie_image"))

        val idCard = Robolectric.buildActivity(KycIdCardActivity::class.java, idCardIntent).setup().get()
        val form = idCard.binding as TermsBinding
        click(form.btnUpload)
        takePhoto(idCard, Facing.BACK)
        assertFalse(form.btnNext.isEnabled)
        form.tncCheckbox.isChecked = true
        assertTrue(form.btnNext.isEnabled)
        form.btnNext.performClick()
        idCard.submitIdCardDialog.negativeButton.performClick()

        waitFor { backend.verifications.imagesOf(requestId).containsKey("ktp_image") && shadowOf(app).peekNextStartedActivity() != null }
        // The status screen is started on top of the KYC flow's back stack (home).
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val status = started.first { it.component?.className == VerificationStatusActivity::class.java.name }
        val statusScreen = Robolectric.buildActivity(VerificationStatusActivity::class.java, status).setup().get()
        assertEquals(
            app.getString(id.belvotra.profile.R.string.profile_verification_status_activity_heading_in_progress),
            (statusScreen.binding as ImageTextBinding).headerText.text.toString()
        )

        // Opened again, the introduction sees the check in progress and shows its status instead.
        val again = Robolectric.buildActivity(KycIntroductionActivity::class.java, Intent(app, KycIntroductionActivity::class.java)).setup().get()
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        val inProgress = shadowOf(again).nextStartedActivity
        assertEquals(VerificationStatusActivity::class.java.name, inProgress.component?.className)
        assertEquals(VerificationStatusActivity.VerificationStatusActivityState.IN_PROGRESS,
            inProgress.getParcelableExtra<VerificationStatusActivity.VerificationStatusActivityState>("INTENT_EXTRA_VERIFICATION_STATE"))
        assertTrue(again.isFinishing)
    }

    /** The phone's back ("0") and front ("1") cameras in Robolectric's CameraManager, camera permission granted. */
    private fun phoneCameras() {
        val manager = app.getSystemService(CameraManager::class.java)
        for ((id, lens) in listOf(0 to LENS_FACING_BACK, 1 to LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).apply {
                set(LENS_FACING, lens)
                set(SENSOR_ORIENTATION, 90)
                set(CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CONTROL_AWB_MODE_AUTO))
                set(CONTROL_AVAILABLE_SCENE_MODES, intArrayOf(CONTROL_SCENE_MODE_DISABLED))
                // HAL formats 0x21 (JPEG pictures) and 0x22 (preview and recorder surfaces).
                set(SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(0x21, android.util.Size(640, 480)).addOutputSize(0x22, android.util.Size(640, 480)).build())
            }
            shadowOf(manager).addCamera("$id", characteristics)
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_LOW, 0, 0, 0, 30, 640, 480, 0, 0, 0, 0))
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The camera screen the step started for a result; its engine opens the camera on the step's side. */
    private fun openCamera(screen: Activity, facing: Facing): Pair<Intent, CameraActivity> {
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, request.component?.className)
        if (shadowOf(screen).peekNextStartedActivity()?.component?.className == CameraActivity::class.java.name) shadowOf(screen).nextStartedActivity
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
        waitFor { camera.binding.camera.isOpened }
        assertEquals(facing, camera.binding.camera.facing)
        return request to camera
    }

    /** The camera screen, once it finishes, hands its result back to the step that started it. */
    private fun handBack(screen: Activity, request: Intent, camera: CameraActivity) {
        waitFor { camera.isFinishing }
        shadowOf(screen).receiveResult(request, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle()
    }

    /**
     * The shutter takes a snapshot of the camera's GL preview, which needs a device's GL (under
     * Robolectric the preview never comes up): its JPEG reaches the view as the engine hands it on.
     * The screen shows it, "use photo" saves it through CameraActivityHolder, and the file goes back.
     */
    private fun takePhoto(screen: Activity, facing: Facing) {
        val (request, camera) = openCamera(screen, facing)
        click(camera.binding.btnShutter)
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picture = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance().apply {
            data = jpeg.toByteArray(); size = com.otaliastudios.cameraview.size.Size(64, 48)
            format = PictureFormat.JPEG; this.facing = facing; isSnapshot = true
        }
        val engineCallback = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }
            .get(camera.binding.camera) as CameraEngine.Callback
        engineCallback.dispatchOnPictureTaken(picture)
        waitFor { camera.binding.groupPreview.visibility == View.VISIBLE }
        click(camera.binding.btnConfirm)
        handBack(screen, request, camera)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap on a view with the app's 600 ms debounce, past it (the test clock starts near zero). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in 10 s", condition())
    }
}
