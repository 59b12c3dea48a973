package id.belvotra.social.view.referral

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The contact list for invitations (ContactReferralActivity, opened from the dashboard's
 * navigation): it asks for READ_CONTACTS, and a refused permission is told with nothing listed.
 */
@RunWith(RobolectricTestRunner::class)
class ContactReferralActivityTest {
    // The app's clients are built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRefusedContactsPermissionIsTold() {
        val screen = Robolectric.buildActivity(ContactReferralActivity::class.java).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())

        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.no_permission_to_read_contacts), ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.phoneContactViewAdapter.itemCount)
    }
}
