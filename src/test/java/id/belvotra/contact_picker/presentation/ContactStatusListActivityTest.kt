/*
 * Runs ContactStatusListActivity on the device contacts provider from ContactPickerTest and the
 * shared backend's user service. One contact's number matches the signed-in user; the test waits
 * for the statuses from the service and checks the three status strings. Denying the contacts
 * permission shows the denied-info toast instead.
 */
package id.belvotra.contact_picker.presentation

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import id.belvotra.contact_picker.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The friends list (ContactStatusListActivity): the phone's contacts are stored and checked with
 * the user service, which marks who is already a member and who can be invited.
 */
@RunWith(RobolectricTestRunner::class)
class ContactStatusListActivityTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theFriendsListShowsWhichContactsAreMembers() {
        // The same provider class is registered afresh, so only the three rows inserted below are
        // in it.
        Robolectric.setupContentProvider(ContactPickerTest.DeviceContacts::class.java, ContactsContract.AUTHORITY)
        // 081277700001 has the same digits as the first contact's 0812-7770-0001, the contact
        // expected back as a member; the other two numbers use +62 with spaces and a 021 prefix.
        backend.users.signIn("081277700001")
        for ((name, number) in listOf("Rina Member" to "0812-7770-0001", "Dewi Tetangga" to "+62 812 7770 0002", "Kantor RT" to "021-5550003")) {
            app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
                put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, number); put(Phone.TYPE, Phone.TYPE_MOBILE)
            })
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val screen = Robolectric.buildActivity(ContactStatusListActivity::class.java).setup().get()
        val adapter = screen.binding.contactRecyclerView.adapter as ContactStatusListAdapter
        val status = { name: String -> adapter.currentList.firstOrNull { it.contactName == name }?.status }
        // Waits only for Kantor RT's status; the other two are read right after, so they must be
        // set by then.
        waitFor { status("Kantor RT") != null }

        assertEquals("MSA-ID-EXIST", status("Rina Member"))
        assertEquals("VALID-MOBILE-NUMBER-FOR-MSA", status("Dewi Tetangga"))
        assertEquals("INVALID-NUMBER-FOR-MSA", status("Kantor RT"))
    }

    @Test
    fun withoutContactsPermissionTheUserIsTold() {
        val screen = Robolectric.buildActivity(ContactStatusListActivity::class.java).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission

        // The request made during setup is answered with a denial; idling the looper lets the
        // toast appear.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.referral_sync_contact_denied_info), ShadowToast.getTextOfLatestToast())
    }
}
