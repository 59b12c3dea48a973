/*
 * Robolectric tests that register a fake media store under the MediaStore authority and then drive
 * each thank-you screen through its generated intent builder. Sharing goes through the share
 * helper, and the chooser the screen starts is unwrapped down to its stream Uri. The Uri's last
 * segment indexes back into the files the fake store created. The refusal case flips the same
 * registered provider instance, so it has to run after the success loop.
 */
package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import com.ixtefen.ruma.R
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The registration thank-you screens (opened by their class names: no screen of the app opens
 * them): sharing saves the screen's picture to the phone's pictures and opens the share chooser
 * with it; when the pictures refuse it, the screen says so. The mid KA screen's continue hands
 * its callback back with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationThankYouTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The phone's pictures: keeps each image it is given in a file, or refuses all of them. */
    class Pictures : ContentProvider() {
        // When true, insert returns null for every image, which is how the test makes the screen's
        // save fail.
        var refuse = false
        // Files are kept in insertion order, and each returned Uri ends with the 1-based position
        // of its file.
        val saved = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = if (refuse) null else {
            saved.add(File.createTempFile("picture", ".jpg"))
            // The size is read after the add, so the first insert yields segment "1" and the
            // second yields "2".
            Uri.withAppendedPath(uri, saved.size.toString())
        }
        // This reverses the numbering used by insert: segment "2" opens saved[1]. The screen's
        // picture bytes therefore land in that temp file.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt() - 1],
                ParcelFileDescriptor.parseMode(mode))
        // Only insert and openFile take part in saving. The other operations return null, a fixed
        // type or zero.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = null
        override fun getType(uri: Uri): String? = "image/jpeg"
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun share(screen: Activity) {
        screen.findViewById<View>(R.id.rt_btn_sharing).performClick()
        // A dialog must already be showing right after the click; the tests later check that it
        // has closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun sharingOpensTheChooserWithTheSavedPicture() {
        val pictures = Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        for (intent in listOf(RTGroupRegistrationThankYouActivity_.IntentBuilder(app).get(),
                RTStandaloneKARegistrationThankYouActivity_.ThankYouIntentBuilder(app).get())) {
            // The class is loaded from each intent's component name, so one loop body covers both
            // builders' screens.
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup()
            val screen = controller.get()
            share(screen)
            // The chooser is not started synchronously with the click, so the test polls for it.
            waitFor { shadowOf(screen).peekNextStartedActivity() != null }
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            // With segment "1", saved[0] must hold bytes, which proves the screen wrote its
            // picture through openFile.
            assertTrue(pictures.saved[image.lastPathSegment!!.toInt() - 1].length() > 0)
            assertTrue(!ShadowDialog.getLatestDialog().isShowing)
            controller.destroy()
        }

        // the pictures refuse the image: the screen says so and opens nothing
        pictures.refuse = true
        val screen = Robolectric.buildActivity(RTGroupRegistrationThankYouActivity_::class.java,
            RTGroupRegistrationThankYouActivity_.IntentBuilder(app).get()).setup().get()
        share(screen)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.rt_share_image_fail) }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // Null means the refused save started no chooser or other activity.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun midKaContinueHandsTheCallbackBack() {
        val screen: Activity = Robolectric.buildActivity(RTMidKARegistrationThankYouActivity_::class.java,
            RTMidKARegistrationThankYouActivity_.IntentBuilder(app).extra("callback", "group-7").get()).setup().get()
        screen.findViewById<View>(R.id.rt_btn_continue).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("group-7", shadowOf(screen).resultIntent.getStringExtra("callback"))
    }
}
