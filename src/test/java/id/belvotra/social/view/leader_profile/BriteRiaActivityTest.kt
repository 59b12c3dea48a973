package id.belvotra.social.view.leader_profile

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.di11.AppComponentImpl
import app.mapping.ApiResult
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.profile.data.respository.CompositeBriteRiaRepositoryImpl
import id.belvotra.social.R
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.view.home.HomeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import id.belvotra.main.waitFor

/**
 * The leader's own profile (BriteRiaActivity, opened from home's bottom navigation): it shows the
 * leader's profile, and a new profile picture picked from the gallery is uploaded to the media
 * stand-in and becomes the profile's picture; a picture over the size limit is refused and the
 * profile keeps its picture.
 */
@RunWith(RobolectricTestRunner::class)
class BriteRiaActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = ManifestProvidersShadow.BACKEND
    private val component get() = MSAApplication.appComponent as AppComponentImpl

    // The stores outlive this test's application: sign out as the app's logout does.
    @After
    fun signOut() = component.preferenceModule.getSessionClearer().invoke()

    @Test
    fun aNewProfilePictureIsUploadedAndShown() {
        val leaderId = "L-picture-1"
        val profile = BriteRia(leaderId, "Dewi Lestari", "Leader", null, null)
        runBlocking {
            assertTrue(component.contentServiceProvider.get().updateBriteRia(leaderId, profile).execute().isSuccessful)
            component.preferenceModule.getSettingsStore().setPhoneNumber(leaderId)
            (component.briteRiaRepositoryProvider.get() as CompositeBriteRiaRepositoryImpl).saveProfile(profile)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Home's bottom navigation opens the profile.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.layBottomNav.navView.findViewById<View>(id.belvotra.bottomnav.R.id.navigation_profile).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(BriteRiaActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(BriteRiaActivity::class.java, opened).setup().get()
        val card = screen.binding.layContent.profileCard
        waitFor { card.profileName.text.toString() == "Dewi Lestari" }
        // The name is drawn inside the window (the page is not pushed below it).
        assertTrue(card.profileName.getGlobalVisibleRect(Rect()))

        // A picture over 10 MB is refused with a message; nothing changes.
        pick(screen, photo("besar.jpg", 10_000_000))
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.upload_image_size_exceeded) }
        assertEquals(null, pictureOf(leaderId))

        // A photo from the gallery: compressed, uploaded, and the profile's picture.
        pick(screen, photo("dewi.jpg", 0))
        waitFor { pictureOf(leaderId) != null }
        val url = pictureOf(leaderId)!!
        assertTrue(backend.media.uploaded(url)!!.isNotEmpty())
        val state = screen.viewModel.pageState
        state.observeForever { }
        waitFor { ((state.value?.briteRiaState as? ApiResult.Success)?.data?.profileImageURL) == url }
        // The profile card loads it.
        waitFor { card.profileCircle.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains(Uri.parse(url).path!!) }
    }

    /** A JPEG in the device's gallery, padded to at least [size] bytes. */
    private fun photo(name: String, size: Int): Uri {
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        app.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
            it.write(ByteArray(size))
        }
        return photo
    }

    /** Taps the profile picture (its debounced click drops taps within its delay) and picks [photo] in the gallery. */
    private fun pick(screen: BriteRiaActivity, photo: Uri) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.layContent.profileCard.profileCircle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    /** The picture of the leader's profile as the stand-in keeps it. */
    private fun pictureOf(leaderId: String) = backend.users.profiles().filterIsInstance<Map<*, *>>()
        .first { it["id"] == leaderId }["profileImageURL"] as String?
}
