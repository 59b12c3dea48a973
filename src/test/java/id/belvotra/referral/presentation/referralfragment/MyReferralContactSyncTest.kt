package id.belvotra.referral.presentation.referralfragment

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import id.belvotra.contact_picker.presentation.ContactPickerTest
import id.belvotra.main.waitFor
import id.belvotra.referral.R
import id.belvotra.referral.presentation.MyReferralActivity
import id.belvotra.referral.presentation.ReferralScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * My Referral's contact sync card: shown to a leader whose contacts were synced before; syncing again
 * (with no second disclosure, with the contacts permission) reads the phone's contacts, has them
 * checked and opens the friends list; a refused permission syncs nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MyReferralContactSyncTest : ReferralScreenTest() {
    /**
     * My Referral for [leader], whose earlier sync the app's key-toggle store holds, after the sync
     * button is tapped: the disclosure was agreed to at that sync, so it does not show again.
     */
    private fun syncAgain(leader: String): MyReferralActivity {
        backend.users.signIn(leader)
        // The app's key-toggle store holds the flag its earlier sync stored for this leader.
        runBlocking { storage.getAuthRepository().updateCredentials("CONTACT_SYNCED_FLAG", "CONTACT_SYNCED_FLAG_$leader") }
        val screen = openMyReferral(leader)
        waitFor { screen.findViewById<View>(R.id.cardViewSyncContact).visibility == View.VISIBLE }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        screen.findViewById<View>(R.id.buttonSyncContact).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The screens My Referral opened, past its storage-permission requests. */
    private fun opened(screen: MyReferralActivity) =
        generateSequence { shadowOf(screen).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun aLeaderWhoSyncedBeforeSyncsAgainAndTheFriendsListOpens() {
        Robolectric.setupContentProvider(ContactPickerTest.DeviceContacts::class.java, ContactsContract.AUTHORITY)
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, "Sari Tetangga"); put(Phone.NUMBER, "0812-7770-0009"); put(Phone.TYPE, Phone.TYPE_MOBILE)
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = syncAgain("081277700008")

        val seen = ArrayList<String>()
        waitFor { seen += opened(screen); "id.belvotra.contact_picker.presentation.ContactStatusListActivity" in seen }
    }

    @Test
    fun aRefusedContactsPermissionSyncsNothing() {
        val screen = syncAgain("081277700010")
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())

        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), opened(screen))
    }
}
