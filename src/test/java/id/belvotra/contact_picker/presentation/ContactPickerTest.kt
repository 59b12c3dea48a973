/*
 * Tests PhoneContactPickerActivity against a ContentProvider that the test registers under the
 * contacts authority, so the picker reads rows the test inserted. The first test grants
 * READ_CONTACTS, waits for two rows, binds them by hand and clicks them. A refused number shows a
 * toast and keeps the picker open; a valid one finishes with RESULT_OK and a ContactModel under
 * "result". The second test denies the permission request and expects a toast and an empty list.
 */
package id.belvotra.contact_picker.presentation

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import id.belvotra.contact_picker.presentation.adapter.ObreLioAdapter
import id.belvotra.contact_picker.R
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.main.waitFor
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

/**
 * The phone contact picker (BelvotraSdkActivity opens it for a result): it reads the device's
 * contacts once READ_CONTACTS is granted and hands back the picked contact under "result".
 */
@RunWith(RobolectricTestRunner::class)
class ContactPickerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The device's contacts store, test side: the phone rows that insert() put in. */
    class DeviceContacts : ContentProvider() {
        // Held by the provider instance, so the rows last only as long as the registration made in
        // each test.
        private val rows = ArrayList<ContentValues>()
        override fun onCreate() = true
        // Stores a copy so the caller's object can be reused; returns the given uri, not a per-row
        // uri.
        override fun insert(uri: Uri, values: ContentValues?): Uri? { rows.add(ContentValues(values)); return uri }
        // Ignores projection, selection, arguments and sort: every stored row comes back with the
        // three phone columns in insertion order, with null for any column a row lacks.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE)
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }
        override fun getType(uri: Uri): String? = null
        // Deleting and updating change nothing and report zero rows.
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Inserts through the app's resolver so the row lands in the registered DeviceContacts; each
     * contact is a mobile-type phone row.
     */
    private fun addContact(name: String, number: String) {
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, number); put(Phone.TYPE, Phone.TYPE_MOBILE)
        })
    }

    @Test
    fun aContactIsReadFromThePhoneAndPickedButABadNumberIsRefused() {
        // Registered before the picker is built, so its first query reaches this provider.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        addContact("Sari Wulandari", "+62 812-3456-7890")
        addContact("Kantor Pos", "12345")
        // Granted before setup so the picker can read contacts at once instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val picker = Robolectric.buildActivity(PhoneContactPickerActivity::class.java).setup().get()
        val list = picker.binding.contactRecyclerView
        waitFor { list.adapter?.itemCount == 2 }
        val adapter = list.adapter as ObreLioAdapter
        // Every row is made with view type 0 and bound by hand, since the list is not laid out;
        // the rows are then keyed by the name they show.
        val rows = (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).also { holder -> adapter.bindViewHolder(holder, it) }.binding }
        val byName = rows.associateBy { it.contactNameText.text.toString() }

        // "12345" is refused: the wrong-number toast shows and the picker stays open.
        byName.getValue("Kantor Pos").clickArea.performClick()
        assertEquals(app.getString(R.string.contact_picker_alert_dialog_wrong_number), ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)

        byName.getValue("Sari Wulandari").clickArea.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picked number comes back exactly as stored, spaces and dashes included.
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<ContactModel>("result")!!
        assertEquals("+62 812-3456-7890", picked.phoneNumber)
        assertEquals("Sari Wulandari", picked.contactName)
    }

    @Test
    fun withoutContactsPermissionNothingIsReadAndTheUserIsTold() {
        val picker = Robolectric.buildActivity(PhoneContactPickerActivity::class.java).setup().get()
        // With no grant, setup ends with a permission request; its code and permissions are
        // replayed below with a denial.
        val asked = shadowOf(picker).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())

        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.contact_picker_no_permission), ShadowToast.getTextOfLatestToast())
        // The adapter exists but holds no rows.
        assertEquals(0, picker.binding.contactRecyclerView.adapter?.itemCount)
    }
}
