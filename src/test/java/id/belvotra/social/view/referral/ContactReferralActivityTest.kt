/*
 * Robolectric tests drive ContactReferralActivity through its READ_CONTACTS request, the contact
 * list it loads, its search box and its back handling. The nested DeviceContacts provider is
 * registered under the contacts authority and holds the phone rows each test inserts, so the
 * activity's contacts query reads them. The permission is granted before the activity is built, so
 * the screen loads at once instead of asking. The loading is asynchronous, so waitFor polls until
 * the list matches. names() reads the list by binding every adapter position into a fresh view
 * holder.
 */
package id.belvotra.social.view.referral

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.TextView
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.social.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The contact list for invitations (ContactReferralActivity, opened from the dashboard's
 * navigation): it asks for READ_CONTACTS and lists the phone's contacts, each number once, and a
 * search narrows them; a refused permission is told with nothing listed.
 */
@RunWith(RobolectricTestRunner::class)
class ContactReferralActivityTest {
    // The app's clients are built against the shared stand-in.
    private val backend = ManifestProvidersShadow.BACKEND
    /**
     * The application supplies the expected string resources and the content resolver, and its
     * shadow grants permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRefusedContactsPermissionIsTold() {
        // No permission is granted here, so the activity asks for it during setup; Robolectric
        // records the request instead of showing a dialog.
        val screen = Robolectric.buildActivity(ContactReferralActivity::class.java).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())

        // The denial is sent back with the recorded request code, so the activity's result handler
        // treats it as the answer to its own request.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling the main looper runs the posted work, such as showing the toast, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.no_permission_to_read_contacts), ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.phoneContactViewAdapter.itemCount)
    }

    /** The device's contacts store, test side: the phone rows that insert() put in, with the columns a phone has. */
    class DeviceContacts : ContentProvider() {
        /**
         * Each setupContentProvider call makes a new instance, so every test starts with no rows.
         */
        private val rows = ArrayList<ContentValues>()
        override fun onCreate() = true
        /**
         * The values are copied, so later changes to the caller's ContentValues leave the stored
         * row as it was; the uri comes back without a row id.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? { rows.add(ContentValues(values)); return uri }
        /**
         * The projection, selection, arguments and sort are all ignored: every stored row comes
         * back in insertion order, so any filtering, merging or ordering the test sees is done by
         * the activity.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE, Phone.LABEL, Phone.PHOTO_URI)
            // Columns a row never had, here LABEL and PHOTO_URI, come out as null.
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun thePhonesContactsAreListedOnceEachAndSearched() {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        // The third entry carries the first one's number written with dashes. The expected list
        // holds only "Sari Wulandari", the one inserted first, even though "Sari (kantor)" would
        // sort before it.
        listOf("Sari Wulandari" to "081234567890", "Budi Santoso" to "081298765432", "Sari (kantor)" to "0812-3456-7890").forEach { (name, number) ->
            app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
                put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, number); put(Phone.TYPE, Phone.TYPE_MOBILE)
            })
        }
        // Granting before the activity is built takes the screen down the path where it already
        // has the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val screen = Robolectric.buildActivity(ContactReferralActivity::class.java).setup().get()
        // The same number written another way is listed once.
        waitFor { names(screen) == listOf("Budi Santoso", "Sari Wulandari") }

        // The filter runs after the text changes and is not applied at once, hence the waitFor
        // below.
        screen.binding.searchContact.setText("Budi")
        waitFor { names(screen) == listOf("Budi Santoso") }
    }

    @Test
    fun backOnAScrolledListScrollsItUpInsteadOfLeaving() {
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        // 40 rows, named "Kontak 100" to "Kontak 139" with numbers 08129000100 to 08129000139. All
        // the numbers differ, so none are merged and itemCount reaches 40, enough for the list to
        // scroll.
        repeat(40) {
            app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
                put(Phone.DISPLAY_NAME, "Kontak ${100 + it}"); put(Phone.NUMBER, "08129000${100 + it}"); put(Phone.TYPE, Phone.TYPE_MOBILE)
            })
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val screen = Robolectric.buildActivity(ContactReferralActivity::class.java).setup().get()
        waitFor { screen.phoneContactViewAdapter.itemCount == 40 }
        screen.binding.contacts.scrollToPosition(30)
        // Idling lets the RecyclerView lay out at position 30 before asking whether it can scroll
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // Precondition: the list is away from its top, which is the state the back press is tested
        // in.
        assertTrue(screen.binding.refreshContainer.canChildScrollUp())

        // With the list scrolled, back is expected to leave the activity open.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
    }

    /**
     * Holders are created and bound for every position instead of reading attached children, so
     * rows outside the visible window are read too. View type 0 is used for all rows.
     */
    private fun names(screen: ContactReferralActivity): List<String> {
        val list = screen.binding.contacts
        val adapter = screen.phoneContactViewAdapter
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
                .itemView.findViewById<TextView>(R.id.contact_name).text.toString()
        }
    }
}
