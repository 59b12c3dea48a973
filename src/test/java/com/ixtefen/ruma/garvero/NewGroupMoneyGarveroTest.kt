/*
 * Walks the money-garvero chain under Robolectric against a local RumaTestServer. Each screen is
 * built from the intent its predecessor started, and results are handed back with receiveResult.
 * started reads starts that are already queued. startedForResult polls, because group creation and
 * the invite screen are started only after server work. The first test checks that the group name
 * field keeps its prefix and creates nothing until a name follows it. It also checks that the
 * server then holds one group with one garvero in it, and that cancelling invitations passes a
 * GarveroInfo back through creation to the amount screen. The second test recreates the creation
 * screen while invitations are open and expects the same GarveroInfo.
 */
package com.ixtefen.ruma.garvero

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixtefen.ruma.R
import com.ixtefen.ruma.RumaTestServer
import com.ixtefen.ruma.groupcreate.RTCreateGroupActivity_
import com.ixtefen.ruma.protocol.data.GarveroInfo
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * A money garvero for a NEW group: the money-garvero page starts creation without a group, so the
 * goal and amount screen hands on to group creation, whose garvero name must go beyond its prefix;
 * the Ruma server creates the group, then the garvero in it, and the invite screen for that group
 * opens; skipping the invitations hands the new garvero back down the chain.
 */
@RunWith(RobolectricTestRunner::class)
class NewGroupMoneyGarveroTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity started last whose class is [className]. */
    private fun started(from: Activity, className: String): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.toList().last { it.component!!.className == className }

    /** The activity started for a result last whose class is [className], once it is started. */
    private fun startedForResult(from: Activity, className: String): ShadowActivity.IntentForResult {
        // Intents are collected across polls. nextStartedActivityForResult removes each intent it
        // returns, so matches drained in an earlier pass would otherwise be lost.
        val seen = mutableListOf<ShadowActivity.IntentForResult>()
        waitFor {
            // generateSequence stops at the first null, which is when the queue of started intents
            // is empty.
            generateSequence { shadowOf(from).nextStartedActivityForResult }.toCollection(seen)
            seen.any { it.intent.component!!.className == className }
        }
        // When several collected starts name the class, the latest one is returned.
        return seen.last { it.intent.component!!.className == className }
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    @Test
    fun aGarveroForANewGroupCreatesTheGroupThenTheGarveroAndOpensItsInvitations() {
        RumaTestServer().use { server ->
            val page = open(Intent().setClassName(app, "com.ixtefen.ruma.garvero.uang.RTGarveroUangActivity"))
            page.findViewById<View>(R.id.rt_btn_garvero_uang_create).performClick()
            val typesIntent = shadowOf(page).nextStartedActivityForResult.intent
            // The types intent carries no group id, which marks this creation as one for a new
            // group.
            assertFalse(typesIntent.hasExtra("EXTRA_GROUP_ID"))
            val types = open(typesIntent)
            types.findViewById<View>(R.id.rt_tv_money_garvero_type_travel).performClick()
            val goal = open(started(types, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroGoalActivity_"))
            goal.findViewById<TextView>(R.id.rt_et_create_money_garvero_goal).text = "Liburan ke Bali"
            goal.findViewById<View>(R.id.rt_btn_create_money_garvero_goal).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog shown after the goal is closed with its negative button. The amount
            // screen is looked up only after that.
            ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(WhichButton.NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val moneyIntent = started(goal, "com.ixtefen.ruma.garvero.RTCreateMoneyGarveroActivity_")
            val money = open(moneyIntent)
            money.findViewById<TextView>(R.id.rt_et_create_money_garvero_how).text = "1500000"
            // With no group, submitting must start group creation for a result, which is found by
            // polling.
            money.findViewById<View>(R.id.rt_btn_create_money_garvero).performClick()
            val groupCreation = startedForResult(money, "com.ixtefen.ruma.groupcreate.RTCreateGroupActivity_")

            val creation = open(groupCreation.intent)
            val name = creation.findViewById<TextView>(R.id.rt_et_group_name)
            val next = creation.findViewById<View>(R.id.rt_btn_create_group)
            val prefix = app.getString(R.string.rt_garvero_prefix)
            // only the prefix: no garvero name yet
            name.text = "   "
            assertTrue(name.text.toString().startsWith(prefix))
            assertFalse(next.isEnabled)
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(server.groups.isEmpty())

            name.text = prefix + "Keluarga"
            // The full text asserted here fixes the prefix resource's value, so changing that
            // string breaks this line.
            assertEquals("Garvero Keluarga", name.text.toString())
            assertTrue(next.isEnabled)
            next.performClick()
            val invite = startedForResult(creation, "com.ixtefen.ruma.select.RTGroupInviteActivity_")
            // The group is created first, then the garvero in it. The garvero's gid and the invite
            // intent's groupId must both be the new group's id. The type and amount come from the
            // earlier screens.
            assertEquals(listOf("Keluarga"), server.groups.values.map { it.getString("name") })
            val garvero = server.garveros.values.single()
            assertEquals(101L, garvero.getLong("gid"))
            assertEquals("TRAVEL", garvero.getString("gt"))
            assertEquals(1500000.0, garvero.getDouble("ata"), 0.0)
            assertEquals(101L, invite.intent.getLongExtra("groupId", 0))

            // no one invited yet: the new garvero goes back to the goal and amount screen, which closes
            shadowOf(creation).receiveResult(invite.intent, Activity.RESULT_CANCELED, null)
            assertTrue(creation.isFinishing)
            val created = shadowOf(creation).resultIntent.getParcelableExtra<GarveroInfo>("EXTRA_GARVERO_INFO")!!
            assertEquals(500L, created.garveroId)
            assertEquals(101L, created.groupId)
            // Creation's result code and intent are forwarded unchanged. The amount screen must
            // then finish with RESULT_OK.
            shadowOf(money).receiveResult(groupCreation.intent, shadowOf(creation).resultCode, shadowOf(creation).resultIntent)
            assertTrue(money.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(money).resultCode)
        }
    }

    @Test
    fun theNewGarveroOutlivesTheGroupScreensRecreationWhileItsInvitationsAreOpen() {
        RumaTestServer().use {
            // The intent builder gives creation the garvero fields directly, so the earlier
            // screens are skipped.
            val intent = RTCreateGroupActivity_.intentBuilder(app).withCreateGarvero(true).withGarveroAmount(1500000.0)
                .withGarveroType("TRAVEL").withGarveroPurpose("Liburan ke Bali").get()
            val controller = Robolectric.buildActivity(RTCreateGroupActivity_::class.java, intent).setup()
            val creation: Activity = controller.get()
            creation.findViewById<TextView>(R.id.rt_et_group_name).text = app.getString(R.string.rt_garvero_prefix) + "Keluarga"
            creation.findViewById<View>(R.id.rt_btn_create_group).performClick()
            val invite = startedForResult(creation, "com.ixtefen.ruma.select.RTGroupInviteActivity_")

            // recreate() replaces the instance that started the invitations. The created garvero
            // must survive into the new instance for the result below to carry it.
            val recreated = controller.recreate().get()
            shadowOf(recreated).receiveResult(invite.intent, Activity.RESULT_CANCELED, null)
            val created = shadowOf(recreated).resultIntent.getParcelableExtra<GarveroInfo>("EXTRA_GARVERO_INFO")!!
            assertEquals(500L, created.garveroId)
        }
    }
}
