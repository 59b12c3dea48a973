package id.belvotra.referral.presentation.referralstats

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.createIntentIfClassExists
import app.referral.di2.ReferralComponentImpl
import app.support.AppUtils
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import id.belvotra.referral.R
import id.belvotra.referral.data.repository.zalvatro.ZalvatroPartnershipRepoImpl
import id.belvotra.referral.presentation.MyReferralActivity
import id.belvotra.referral.presentation.ReferralScreenTest
import id.belvotra.referral.presentation.referralstats.fragments.ReferralGarveroServiceFragment
import id.belvotra.main.texts
import id.belvotra.referral.presentation.waitFor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.YearMonth

/**
 * The referral statistics (ReferralStatsDashboardFragment in MyReferralActivity's graph), opened from
 * My Referral's total count or by the manage-referral link: the group-service tab
 * (ReferralGarveroServiceFragment) lists the friends by filter and contacts one (ContactZalvatroBS);
 * the other-services tab (ReferralOtherServicesFragment) has nothing to list.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralStatsDashboardTest : ReferralScreenTest() {
    /** As the profile's referral row opens My Referral. */
    private fun profileRow() = Intent().setClassName(app, "id.belvotra.referral.presentation.MyReferralActivity").putExtra("DEEPLINK_SOURCE", "")

    /**
     * Opens [intent] signed in as [user], by default the leader the partnership repository holds (it
     * reads the phone once per process), after [friends] registered with the leader's code.
     */
    private fun open(intent: Intent, vararg friends: String, user: String? = null): MyReferralActivity {
        storage.getUserStore().setPhoneNumber("L-ref-5")
        val leader = ((AppUtils.referralApiComponent as ReferralComponentImpl).referralInfoProvider.get() as ZalvatroPartnershipRepoImpl).token
        val code = backend.referrals.referralCode(leader)
        for (friend in friends) OkHttpClient().newCall(Request.Builder().url(backend.url + "user.backend.example/user_service_goid/v1/referral/$code/$friend")
            .put("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        storage.getUserStore().setPhoneNumber(user ?: leader)
        return Robolectric.buildActivity(MyReferralActivity::class.java, intent).setup().get()
    }

    private fun dashboardCount(screen: MyReferralActivity) = screen.findViewById<TextView>(R.id.textViewTotalZalvatroCount)?.text?.toString().orEmpty()

    @Test
    fun theTotalCountOpensTheStatisticsWhoseOtherServicesTabHasNothingToList() {
        val screen = open(profileRow(), "081200000005")
        val total = { screen.findViewById<TextView>(R.id.amountReferralTv)?.text?.toString().orEmpty() }
        waitFor({ total() }) { total().isNotBlank() }
        val shown = total()

        screen.findViewById<View>(R.id.clickAreaTotalReferral).performClick()
        waitFor({ dashboardCount(screen) }) { dashboardCount(screen).isNotBlank() }
        assertEquals(shown, app.getString(R.string.referral_amount_referral, dashboardCount(screen).toInt()))
        val title = screen.findViewById<TextView>(R.id.textViewMonthlyStatusZalvatroTitle).text.toString()
        assertTrue(title, title.contains("${YearMonth.now().year}"))

        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val empty = app.getString(R.string.referral_other_services_empty)
        waitFor({ texts(screen.window.decorView).toString() }) { empty in texts(screen.window.decorView) }

        // The toolbar's up arrow goes back to My Referral.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        waitFor({ "My Referral" }) { screen.findViewById<View>(R.id.txtReferralCode) != null && dashboardCount(screen).isEmpty() }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theManageReferralLinkOpensTheStatisticsOnce() {
        // As the deep link handlers open it for /app/kelolabinaan.
        val link = createIntentIfClassExists("id.belvotra.referral.presentation.MyReferralActivity", app.packageName)!!
            .putExtra("isDirectToState", true)
        val screen = open(link, "081200000006")
        waitFor({ "statistics" }) { dashboardCount(screen).isNotBlank() }
        assertFalse(screen.intent.hasExtra("isDirectToState"))
    }

    @Test
    fun aFriendWithoutAGroupIsListedUnderItsFilterAndTextedWhileNoneHasRegisteredAGroup() {
        val screen = open(profileRow(), "081200000007")
        waitFor({ "counts" }) { screen.findViewById<TextView>(R.id.amountNewReferralTv)?.text?.isNotBlank() == true }
        screen.findViewById<View>(R.id.clickAreaNewReferral).performClick()
        val chips = { screen.findViewById<ChipGroup>(R.id.chipGroup) }
        waitFor({ "chips" }) { chips()?.childCount == 3 }
        firstFilterListed(screen)
        val banner = { screen.findViewById<TextView>(R.id.tvBannerSubHeader).text.toString() }

        // "Not registered a group yet": its banner, and the friend listed.
        chips().getChildAt(1).performClick()
        waitFor({ banner() }) { banner() == app.getString(R.string.referral_txt_banner_no_registered_subheader) }
        val named = { rows(screen).firstOrNull { it.findViewById<TextView>(R.id.tvZalvatroName)?.text?.toString() == "081200000007" } }
        waitFor({ "friend's row" }) { named() != null }

        // The contact sheet's SMS row opens a text to the friend with the configured message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        named()!!.findViewById<View>(R.id.btnZalvatroCall).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragments(screen.supportFragmentManager).single { it.tag == "CONTACT_ZALVATRO_BS" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        sheet.requireView().findViewById<View>(R.id.contactSms).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals("sms:6281200000007", sms.dataString)
        assertEquals("Hello", sms.getStringExtra("sms_body"))

        // "Registered a group": the stand-in keeps no group for them, so the empty state, with no
        // share button.
        chips().getChildAt(2).performClick()
        val header = app.getString(R.string.referral_txt_empty_registered_zalvatro_header)
        val emptyRow = { rows(screen).firstOrNull { it.findViewById<TextView>(R.id.tvHeaderEmptyState)?.text?.toString() == header } }
        waitFor({ "empty state" }) { emptyRow() != null }
        assertEquals(View.GONE, emptyRow()!!.findViewById<View>(R.id.btnActionEmptyState).visibility)
    }

    @Test
    fun scrolledToTheEndTheListLoadsTheNextPageUntilTheLast() {
        val friends = (1..11).map { "0812000001%02d".format(it) }
        val screen = open(profileRow(), *friends.toTypedArray())
        waitFor({ "counts" }) { screen.findViewById<TextView>(R.id.amountNewReferralTv)?.text?.isNotBlank() == true }
        screen.findViewById<View>(R.id.clickAreaNewReferral).performClick()
        val listed = { friend: String -> rows(screen).any { it.findViewById<TextView>(R.id.tvZalvatroName)?.text?.toString() == friend } }
        waitFor({ "first page" }) { listed(friends.last()) }
        // A page holds ten, newest first: the first friend is on the next one.
        assertFalse(listed(friends.first()))
        val list = fragments(screen.supportFragmentManager).filterIsInstance<ReferralGarveroServiceFragment>().single()

        scrollToTheEnd(screen)
        waitFor({ "next page" }) { listed(friends.first()) }
        assertTrue(listed(friends.last()))
        while (list.hasNextPage || list.isLoading) {
            val page = list.page
            scrollToTheEnd(screen)
            waitFor({ "page ${page + 1}" }) { list.page == page + 1 && !list.isLoading }
        }

        // At the last page nothing more is asked.
        val last = list.page
        scrollToTheEnd(screen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(last, list.page)
        assertFalse(list.isLoading)
    }

    @Test
    fun aLeaderWithNoFriendYetIsOfferedToShareTheCodeWhichGoesBackToMyReferral() {
        // Nobody registered with this leader's code, so the statistics open with a count of 0 and an
        // empty filter says there is no new friend yet (the stand-in keeps no group for anyone).
        val screen = open(profileRow(), user = "L-ref-none")
        waitFor({ "count" }) { screen.findViewById<TextView>(R.id.amountReferralTv)?.text?.isNotBlank() == true }
        screen.findViewById<View>(R.id.clickAreaTotalReferral).performClick()
        val chips = { screen.findViewById<ChipGroup>(R.id.chipGroup) }
        waitFor({ "chips" }) { chips()?.childCount == 3 }
        firstFilterListed(screen)
        assertEquals("0", dashboardCount(screen))
        chips().getChildAt(2).performClick()
        val header = app.getString(R.string.referral_txt_empty_new_zalvatro_header)
        val emptyRow = { rows(screen).firstOrNull { it.findViewById<TextView>(R.id.tvHeaderEmptyState)?.text?.toString() == header } }
        waitFor({ "empty state" }) { emptyRow() != null }
        val share = emptyRow()!!.findViewById<TextView>(R.id.btnActionEmptyState)
        assertEquals(app.getString(R.string.referral_txt_share_code), share.text.toString())

        // Its button goes back to My Referral, where the code is shared.
        share.performClick()
        waitFor({ "My Referral" }) { screen.findViewById<View>(R.id.txtReferralCode) != null && dashboardCount(screen).isEmpty() }
        assertFalse(screen.isFinishing)
    }

    /**
     * Waits for the first filter's list, friends or its empty state, before another chip is picked:
     * a chip's answer that came before the first filter's would be replaced by it.
     */
    private fun firstFilterListed(screen: MyReferralActivity) = waitFor({ "first filter's list" }) { rows(screen).isNotEmpty() }

    /**
     * Scrolls the group-service list to its end, as a finger does; ViewRootImpl tells the scroll
     * listeners on its next draw, which Robolectric does not make, so they are told here.
     */
    private fun scrollToTheEnd(screen: MyReferralActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val scroll = screen.findViewById<NestedScrollView>(R.id.scrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
    }

    /** The group-service list's rows, each bound as the list binds it. */
    private fun rows(screen: MyReferralActivity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.rvZalvatro) ?: return emptyList()
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map {
            adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView
        }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
