package id.belvotra.frauddetection.page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.binding5.ImageTextBinding
import app.ui.binding2.CoverStoryBinding
import app.ui.binding2.SelfieUploadBinding
import app.ui.binding2.TermsBinding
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
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The KYC introduction and photo steps: with no ID check yet the introduction plays its stories;
 * after the basic form, the selfie taken with the app's camera screen is sent
 * (nothing is sent before a photo is taken), then the ID card photo, once the terms are ticked,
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
        // Before any photo the service has no ID check: the introduction plays its stories.
        val intro = Robolectric.buildActivity(KycIntroductionActivity::class.java, Intent(app, KycIntroductionActivity::class.java)).setup().get()
        waitFor { (intro.binding as CoverStoryBinding).coverGroup.visibility == View.GONE }
        assertNull(shadowOf(intro).peekNextStartedActivity())
        // The first story's text is inside the window.
        waitFor { intro.findViewById<View>(R.id.topContentText) != null }
        assertNotNull(windowTop(intro.findViewById(R.id.topContentText)))

        val selfie = Robolectric.buildActivity(UploadSelfieActivity::class.java, Intent(app, UploadSelfieActivity::class.java)).setup().get()
        val selfieView = selfie.binding as SelfieUploadBinding

        // No photo yet: next sends nothing.
        click(selfieView.ctaNext)
        idle()
        assertNull(shadowOf(selfie).peekNextStartedActivity())

        click(selfieView.imageCamera)
        takePhoto(selfie, "selfie.png")
        click(selfieView.ctaNext)
        waitFor { shadowOf(selfie).peekNextStartedActivity() != null }
        val idCardIntent = shadowOf(selfie).nextStartedActivity
        assertEquals(KycIdCardActivity::class.java.name, idCardIntent.component?.className)
        val requestId = idCardIntent.getStringExtra(KycIdCardActivity.VERIFICATION_REQUEST_ID_PARAM)!!
        assertTrue(backend.verifications.imagesOf(requestId).containsKey("selfie_image"))

        val idCard = Robolectric.buildActivity(KycIdCardActivity::class.java, idCardIntent).setup().get()
        val form = idCard.binding as TermsBinding
        click(form.btnUpload)
        takePhoto(idCard, "ktp.png")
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

    /** The camera screen the app opened saves a picture and hands it back as CameraActivityHolder does. */
    private fun takePhoto(screen: Activity, name: String) {
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        if (shadowOf(screen).peekNextStartedActivity()?.component?.className == CameraActivity::class.java.name) shadowOf(screen).nextStartedActivity
        val file = File(app.cacheDir, name)
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file)
        val uri = Uri.fromFile(file)
        shadowOf(screen).receiveResult(camera.intent, KycIdCardActivity.RESULT_CODE_TAKE_PHOTO_WITH_RESULT, Intent().setData(uri)
            .putExtra(KycIdCardActivity.PICTURE_URI_PARAM, uri.toString()).putExtra(KycIdCardActivity.PICTURE_NAME_PARAM, name))
        idle()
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
