package com.ixtefen.ruma.select

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter
import com.afollestad.materialdialogs.list.getListAdapter
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.contacts.ContactsInfo
import com.ixtefen.ruma.groupmember.RTGroupMemberListActivity_
import id.belvotra.main.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The group invite screen, as group creation and the group profile open it for group 7: it lists
 * the friends the Ruma server offers, sends the picked ones and closes; a refused invitation shows
 * the server's message. Its link row opens the invite link screen, which shows the group's link
 * and copies it, and with the revoke right shares it and, once confirmed, revokes it for a new one; its contacts row opens the phone's contacts, where one on Ruma is added to the
 * group. The member list, as the group profile opens it, removes a member the server lets go.
 */
@RunWith(RobolectricTestRunner::class)
class GroupInviteTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The phone's address book: Budi, who is on Ruma, and Dewi, who is not. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf("Budi", "0811-1111"))
                addRow(arrayOf("Dewi", "0822 2222"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A Ruma server with group 7 and its members, two friends of the user, and Budi's phone number. */
    private fun rumaServer() = RumaTestServer().apply {
        members[7L] = CopyOnWriteArrayList(listOf(
            JSONObject().put("memberId", 31L).put("name", "Ani").put("role", 5),
            JSONObject().put("memberId", 33L).put("name", "Budi").put("role", 0).put("canRemove", true)))
        friends.add(JSONObject().put("id", 33L).put("name", "Budi"))
        friends.add(JSONObject().put("id", 34L).put("name", "Citra"))
        invitePermission = 1 or 2 or 4
        phones["08111111"] = 33L
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    @Test
    fun theInviteScreenSendsThePickedFriendsAndItsLinkRowShowsTheGroupLink() {
        rumaServer().use { server ->
            val screen = open(RTGroupInviteActivity_.intentBuilder(app).groupId(7).get())
            val list = screen.findViewById<ListView>(R.id.rt_list_contacts)
            waitFor { list.adapter.count == 4 }
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rt_layout_group_invite_via_link).visibility)
            val ok = screen.findViewById<TextView>(R.id.rt_btn_ok)
            assertFalse(ok.isEnabled)

            // Budi's row (after his section title) is ticked
            val budi = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? ContactsInfo.Contact)?.userId == 33L }
            list.adapter.getView(budi, null, list).performClick()
            assertTrue(ok.isEnabled)

            // a refused invitation shows the server's message and keeps the screen
            server.refuseNext = "Group is full"
            ok.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Group is full" }
            assertFalse(screen.isFinishing)
            assertTrue(server.invited.isEmpty())

            ok.performClick()
            waitFor { screen.isFinishing }
            assertEquals(listOf(33L), server.invited)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

            // the link row opens the group's invite link
            screen.findViewById<View>(R.id.rt_layout_group_invite_via_link).performClick()
            val linkIntent = shadowOf(screen).nextStartedActivity
            val linkScreen = open(linkIntent)
            val link = linkScreen.findViewById<TextView>(R.id.rt_invite_link_tv_link)
            waitFor { link.text.toString() == "https://ruma.example/join/7/1" }
            // no revoke flag in the permission: no revoke action
            assertEquals(View.GONE, linkScreen.findViewById<View>(R.id.rt_invite_link_tv_revoke_link).visibility)
            linkScreen.findViewById<View>(R.id.rt_invite_link_tv_copy_link).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("https://ruma.example/join/7/1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }

    @Test
    fun withTheRevokeRightTheInviteLinkIsSharedAndRevokedOnConfirmation() {
        rumaServer().use { server ->
            server.invitePermission = 1 or 2 or 4 or 8
            val invite = open(RTGroupInviteActivity_.intentBuilder(app).groupId(7).get())
            waitFor { invite.findViewById<View>(R.id.rt_layout_group_invite_via_link).visibility == View.VISIBLE }
            invite.findViewById<View>(R.id.rt_layout_group_invite_via_link).performClick()
            val screen = open(shadowOf(invite).nextStartedActivity)
            val link = screen.findViewById<TextView>(R.id.rt_invite_link_tv_link)
            waitFor { link.text.toString() == "https://ruma.example/join/7/1" }

            screen.findViewById<View>(R.id.rt_invite_link_tv_share_link).performClick()
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals("https://ruma.example/join/7/1",
                chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

            // revoking asks first: cancelled, nothing is sent and the link stays
            val revoke = screen.findViewById<View>(R.id.rt_invite_link_tv_revoke_link)
            assertEquals(View.VISIBLE, revoke.visibility)
            revoke.performClick()
            latestDialog().getActionButton(WhichButton.NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, server.sent("InviteLinkRequest").size)

            revoke.performClick()
            latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
            waitFor { link.text.toString() == "https://ruma.example/join/7/2" }
            assertEquals(listOf(false, true), server.sent("InviteLinkRequest").map { it.getBoolean("revoke") })
        }
    }

    @Test
    fun theContactsRowAddsAPhoneContactOnRumaToTheGroup() {
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        rumaServer().use { server ->
            val invite = open(RTGroupInviteActivity_.intentBuilder(app).groupId(7).get())
            waitFor { invite.findViewById<View>(R.id.rt_layout_group_invite_via_contacts).visibility == View.VISIBLE }
            invite.findViewById<View>(R.id.rt_layout_group_invite_via_contacts).performClick()
            val screen = open(shadowOf(invite).nextStartedActivity)
            val list = screen.findViewById<ListView>(R.id.rt_list_contacts)
            waitFor { list.adapter.count == 2 }
            fun action(row: Int) = list.adapter.getView(row, null, list).findViewById<TextView>(R.id.rt_tv_contact_action).text.toString()
            assertEquals(listOf("Add", "Invite"), listOf(action(0), action(1)))

            // a refused addition shows the server's message and keeps the row
            server.refuseNext = "Group is full"
            list.performItemClick(null, 0, 0)
            latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Group is full" }
            assertEquals("Add", action(0))

            list.performItemClick(null, 0, 0)
            latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
            waitFor { server.invited.contains(33L) && action(0) == "Chat" }
        }
    }

    @Test
    fun theMemberListRemovesAMemberTheServerLetsGo() {
        rumaServer().use { server ->
            val screen = open(RTGroupMemberListActivity_.getIntentBuilder(app).groupId(7).get())
            val list = screen.findViewById<ListView>(R.id.rt_group_member_list)
            waitFor { list.adapter.count == 2 }
            fun removeBudi() {
                list.onItemLongClickListener.onItemLongClick(list, null, 1, 1)
                (latestDialog().getListAdapter() as PlainListDialogAdapter).itemClicked(0)
                shadowOf(Looper.getMainLooper()).idle()
                latestDialog().getActionButton(WhichButton.POSITIVE).performClick()
            }

            // a refused removal shows the server's message and keeps the member
            server.refuseNext = "Not allowed"
            removeBudi()
            waitFor { ShadowToast.getTextOfLatestToast() == "Not allowed" }
            assertEquals(2, list.adapter.count)

            removeBudi()
            waitFor { list.adapter.count == 1 }
            assertEquals(listOf(31L), server.members.getValue(7L).map { it.getLong("memberId") })
        }
    }

    @Test
    fun theMemberMenuOffersNoRemovalTheUserMayNotMake() {
        rumaServer().use { server ->
            // Ani's admin role may be changed, but she may not be removed
            server.members.getValue(7L)[0].put("canChangeAdmin", true)
            val screen = open(RTGroupMemberListActivity_.getIntentBuilder(app).groupId(7).get())
            val list = screen.findViewById<ListView>(R.id.rt_group_member_list)
            waitFor { list.adapter.count == 2 }
            list.onItemLongClickListener.onItemLongClick(list, null, 0, 0)
            assertEquals(1, latestDialog().getListAdapter()!!.itemCount)
        }
    }
}
