/*
 * Robolectric tests that drive the social screens against the backend object from
 * ManifestProvidersShadow and the app component kept in MSAApplication. Each test signs leaders in
 * with signIn, seeds posts, reports, follows and memberships through the component's Retrofit
 * services or the backend's own helpers, then builds activities with Robolectric and polls their
 * views or LiveData with waitFor while the main looper is idled. The component, the remote config
 * defaults and the preference stores persist from test to test, so signOut runs after each one to
 * tear down the tracked screens and reset them. Screens built through opened are recorded in
 * controllers for that teardown. Taps go through tap, which moves the clock past the debounce and
 * clicks the nearest clickable ancestor.
 */
package id.belvotra.social.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.di11.AppComponentImpl
import app.social.feed.FeedUiState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.profile.data.respository.CompositeBriteRiaRepositoryImpl
import id.belvotra.social.R
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.feature.norvetra.presentation.NorveTraActivity
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity
import id.belvotra.social.feature.norvetra.presentation.webpage.WebPageFragment
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.post.PostInfo
import id.belvotra.social.models.post.reaction.ReportPostInfo
import id.belvotra.social.view.community.CommunityListsActivity
import id.belvotra.social.view.community_profile.CommunityProfileActivity
import id.belvotra.social.view.explore.SuggestedFriendsActivity
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.social.view.my_profile_setting.MyProfileSettingBottomSheetFragment
import id.belvotra.social.view.post.ImagePreviewActivity
import id.belvotra.social.view.search.ExploreActivity
import id.belvotra.ui.widget.bottomsheet.ChoosePostDestinationBs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit
import id.belvotra.main.waitFor

/**
 * The social part's other screens as the app opens them, on the backend stand-in: joining and
 * leaving a community from its profile and its member list, the leader's communities, reported
 * posts (moderation), follow suggestions (on their own screen and on explore) and the image preview;
 * a referral code that can't be fetched is asked for once more.
 */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest {
    /**
     * Tests write communities, segments and other records straight onto this object, and the
     * referral test reads the requests its server recorded.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    /**
     * Read again on every access and cast to AppComponentImpl to reach its providers and
     * preference module; a component of another type would throw ClassCastException here.
     */
    private val component get() = MSAApplication.appComponent as AppComponentImpl
    /**
     * Tests set its defaults to turn the explore tab or the profile settings tree on; signOut puts
     * the app's defaults back.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Filled only by opened; activities built with Robolectric.buildActivity(...).setup() directly
     * are not added, so signOut does not tear them down.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    // The stores outlive this test's application: sign out as the app's logout does.
    @After
    fun signOut() {
        // runCatching keeps one controller that throws while pausing, stopping or destroying from
        // skipping the remaining controllers and the resets below.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        // Runs what the destroy callbacks posted before the stores are reset.
        idle()
        // The explore keys that tests set are mapped to null first; the next call then loads the
        // app's defaults from the XML resource.
        remoteConfig.setDefaultsAsync(mapOf("social_feeds_show_explore_tab" to null,
            "social_feeds_explore_tab_title" to null, "social_feeds_explore_tab_url" to null))
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The moderator test turns this flag on, so each test starts with it off.
        component.preferenceModule.getSettingsStore().setNotificationEnabled(false)
        // Clears the stored session, including the phone number that signIn stores as the leader's
        // id.
        component.preferenceModule.getSessionClearer().invoke()
    }

    @Test
    fun aCommunityIsJoinedAndLeftFromItsProfileAndListsItsMembers() {
        // The signed-in leader is not the community's admin, so the leader starts as a non-member.
        signIn("L-comm-1", "Sari Wulandari")
        backend.home.openCommunity("C-join", "Arisan Mawar", "L-comm-admin")
        // The leader's communities (CommunityListsActivity) hold none yet.
        fun communities() = Robolectric.buildActivity(CommunityListsActivity::class.java).setup().get()
        // Opened before joining and not added to controllers.
        val none = communities()
        // The absence check below means something only once the list has loaded; a list still
        // loading would also lack the name.
        waitFor { none.viewModel.leaderCommunitiesState.value is app.mapping.ApiResult.Success }
        assertNull(findText(none.window.decorView, "Arisan Mawar"))

        // As PostActionHandlerImpl.openCommunityProfile opens a community.
        val screen = Robolectric.buildActivity(CommunityProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity::class.java)
                .putExtra("EXTRA_COMMUNITY_ID", "C-join").putExtra("DEEPLINK_SOURCE", "")).setup().get()
        // Both helpers look the view up on every call, so each poll reads the screen's current
        // view.
        fun join() = screen.findViewById<TextView>(R.id.join)
        fun members() = screen.findViewById<TextView>(R.id.community_members)?.text?.toString()
        // Waits until the profile's membership has loaded and the button offers to join.
        waitFor { join()?.visibility == View.VISIBLE && join()!!.text == screen.getString(R.string.join) }
        // Before anyone joins, the count is zero.
        assertEquals("0 anggota", members())

        // Joining hides the button and raises the count by one: 0 becomes 1.
        join()!!.performClick()
        waitFor { join()!!.visibility == View.GONE && members() == "1 anggota" }

        // Its member list, as the members count opens it, shows the leader.
        screen.findViewById<View>(R.id.community_members).performClick()
        // nextStartedActivity pops the intent the click recorded; Robolectric does not launch it,
        // so the next lines build the list from it by hand.
        val listIntent = shadowOf(screen).nextStartedActivity
        assertEquals(BriteRiaListActivity::class.java.name, listIntent.component!!.className)
        // Built from that intent so it carries the extras the profile screen put in.
        val list = Robolectric.buildActivity(BriteRiaListActivity::class.java, listIntent).setup().get()
        // The member shown is the name that signIn saved for the signed-in leader.
        waitFor { findText(list.window.decorView, "Sari Wulandari") != null }

        // The leader's communities now hold it, and its card opens its profile.
        val lists = communities()
        // A new list screen, opened after the join, so it loads the membership again.
        waitFor { findText(lists.window.decorView, "Arisan Mawar") != null }
        var card: View = findText(lists.window.decorView, "Arisan Mawar")!!
        // Climbs from the text to the first ancestor with a click listener, the card's root;
        // reaching the window's root with none would throw ClassCastException.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        // The card's intent names the profile screen and the community's id.
        val opened = shadowOf(lists).nextStartedActivity
        assertEquals(CommunityProfileActivity::class.java.name, opened.component!!.className)
        assertEquals("C-join", opened.getStringExtra("EXTRA_COMMUNITY_ID"))

        // Leaving: the toolbar's more options, the sheet's leave row, then the confirmation.
        // The toolbar's debounced actions drop taps within 600 ms of the clock's start: let time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The toolbar's first image action is the more-options button that opens the context menu.
        screen.binding.toolbar.findViewById<View>(id.belvotra.ui.R.id.linearLayoutImageAction1).performClick()
        // The menu dialog's leave row.
        screen.contextMenuDialog.findViewById<View>(R.id.disjoin)!!.performClick()
        // The latest dialog is the leave confirmation; btnAction confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(id.belvotra.ui.R.id.btnAction).performClick()
        // Leaving undoes the join: the button shows again and the count goes from 1 back to 0.
        waitFor { join()!!.visibility == View.VISIBLE && members() == "0 anggota" }
    }

    @Test
    fun aCommunityOpenedWhileSignedOutRelaunchesTheApp() {
        // There is no signIn here, and the previous test's signOut has cleared the session.
        backend.home.openCommunity("C-signed-out", "Arisan Melati", "L-comm-admin")
        val screen = Robolectric.buildActivity(CommunityProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity::class.java)
                .putExtra("EXTRA_COMMUNITY_ID", "C-signed-out")).setup().get()
        // The screen is already finishing right after setup, before any data loads.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aReportedPostIsListedForModeration() {
        // Only the last signIn leaves its leader signed in, so the post's author is signed in and
        // the first call only creates the reporter's profile.
        signIn("L-report-2", "Yuni Astuti")
        signIn("L-report-1", "Hendra Wijaya")
        val service = component.contentServiceProvider.get()
        // execute runs the call on the test thread; body()!! throws if the backend answers with an
        // error.
        val reported = service.createLeaderPost("L-report-1", PostInfo("L-report-1", "Jual pulsa murah")).execute().body()!!
        val kept = service.createLeaderPost("L-report-1", PostInfo("L-report-1", "Arisan minggu depan")).execute().body()!!
        // As DetailedPostActivity's report confirmation sends it (PostDetailViewModel.reportPost).
        runBlocking {
            // reportPost is a suspend call, hence runBlocking. The reporter is the leader signed
            // in first, and the author is the current leader.
            assertTrue(service.reportPost(reported.postId, ReportPostInfo("L-report-2", reported.postId, "L-report-1",
                BriteRia("L-report-2", "Yuni Astuti", "Leader", null, null), "Spam")).isSuccessful)
        }

        // Opened through opened, so signOut tears it down.
        val screen = opened(Robolectric.buildActivity(ReportedPostsActivity::class.java))
        // An observer keeps the LiveData active, so its value keeps updating while the test polls
        // it outside any lifecycle.
        val state = screen.viewModel.norveTraState().also { it.observeForever { } }
        // Loading, error and empty feeds all keep the wait going; only a ShowFeed with posts ends
        // it.
        waitFor { (state.value as? FeedUiState.ShowFeed)?.feeds?.isNotEmpty() == true }
        // The cast cannot fail here because the wait ends only on ShowFeed.
        val texts = (state.value as FeedUiState.ShowFeed).feeds.map { it.textContent }
        assertTrue(texts.contains("Jual pulsa murah"))
        // A post nobody reported is not listed.
        assertFalse(texts.contains(kept.textContent))
    }

    @Test
    fun aModeratorIgnoresTheReportsOnAPost() {
        // The author signs in first; the second leader stays signed in and is the reporter.
        signIn("L-ignore-2", "Rudi Hartono")
        signIn("L-ignore-1", "Maya Sari")
        val service = component.contentServiceProvider.get()
        // Each call writes a post by the author and has the signed-in leader report it. Unlike the
        // previous test, the report's result is not checked.
        fun reportedPost(text: String) = service.createLeaderPost("L-ignore-2", PostInfo("L-ignore-2", text)).execute().body()!!
            .also { post -> runBlocking { service.reportPost(post.postId, ReportPostInfo("L-ignore-1", post.postId, "L-ignore-2",
                BriteRia("L-ignore-1", "Maya Sari", "Leader", null, null), "Spam")) } }
        // Two reported posts: one is ignored normally, and the other has its reports cleared
        // behind the screen's back.
        val ignored = reportedPost("Promo pinjaman cepat")
        val gone = reportedPost("Lelang ponsel bekas")
        // The signed-in leader is a moderator, as RefreshUserLevelWorker stores it.
        component.preferenceModule.getSettingsStore().setNotificationEnabled(true)

        // The screen opens after both reports and the moderator flag, so its first load lists both
        // posts.
        val screen = opened(Robolectric.buildActivity(ReportedPostsActivity::class.java))
        val state = screen.viewModel.norveTraState().also { it.observeForever { } }
        // Yields an empty list rather than null while the state is not ShowFeed.
        fun listed() = (state.value as? FeedUiState.ShowFeed)?.feeds.orEmpty().map { it.textContent }
        waitFor { listed().containsAll(listOf("Promo pinjaman cepat", "Lelang ponsel bekas")) }
        // Ignoring as the post's more menu does: its "ignore reports" row, then the confirmation.
        fun ignore(postId: String) {
            // first throws NoSuchElementException if the post is not in the current feed.
            screen.onMoreMenuClick((state.value as FeedUiState.ShowFeed).feeds.first { it.postId == postId })
            // Lets the menu sheet's fragment transaction commit before the sheet is looked up by
            // its tag.
            idle()
            val sheet = screen.supportFragmentManager.findFragmentByTag("MenuListBS") as androidx.fragment.app.DialogFragment
            // The row is found by its visible text inside the sheet dialog's window.
            tap(findText(sheet.dialog!!.window!!.decorView, screen.getString(R.string.ignore_post))!!)
            // Every dialog shown so far is in the list, including the first ignore's confirmation,
            // so the last one with a btnAction is taken.
            tap(ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(id.belvotra.ui.R.id.btnAction) }.last())
        }
        ignore(ignored.postId)
        waitFor { !listed().contains("Promo pinjaman cepat") }
        // A successful ignore drops the post from the list and shows the success toast.
        assertEquals(screen.getString(R.string.unreport_post_success_message), ShadowToast.getTextOfLatestToast())
        assertTrue(listed().contains("Lelang ponsel bekas"))

        // Reports another moderator already cleared: the failure is told and the post stays listed.
        assertTrue(runBlocking { service.deletePostReport(gone.postId, "L-ignore-2") }.isSuccessful)
        ignore(gone.postId)
        // The failure toast is polled because the previous toast is still the latest until the
        // call comes back.
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.unreport_post_failure_message) }
        assertTrue(listed().contains("Lelang ponsel bekas"))
    }

    @Test
    fun theExploreTabListsEveryLeadersPostsWhenItsFlagIsOn() {
        // The post's author signs in first; the reader stays signed in.
        signIn("L-explore-feed-2", "Agus Salim")
        signIn("L-explore-feed-1", "Rina Wati")
        // The result is not checked here; the wait at the end fails if the post was not written.
        component.contentServiceProvider.get().createLeaderPost("L-explore-feed-2", PostInfo("L-explore-feed-2", "Resep rendang padang")).execute()
        // The flag off (the app ships none): the feed tabs are All and My Post only.
        assertEquals(2, openSocialTab().binding.tabLayout.tabCount)

        // The values are strings, as remote config defaults hold them.
        remoteConfig.setDefaultsAsync(mapOf("social_feeds_show_explore_tab" to "true", "social_feeds_explore_tab_title" to "Jelajahi"))
        val screen = openSocialTab()
        // The explore tab is inserted at index 1, so there are three tabs.
        assertEquals(3, screen.binding.tabLayout.tabCount)
        assertEquals("Jelajahi", screen.binding.tabLayout.getTabAt(1)!!.text)
        screen.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        // getCurrentFeedFragment returns the selected tab's fragment; any other type would throw
        // ClassCastException.
        val explore = screen.getCurrentFeedFragment() as ExplorePostFeedsFragment
        // A post by a leader the reader neither follows nor is found on the All feed shows up
        // here.
        waitFor { explore.view?.let { findText(it, "Resep rendang padang") } != null }
    }

    @Test
    fun theAllFeedListsTheLeadersFollowedLeadersAndJoinedCommunitiesPosts() {
        // Three leaders; the last one, the reader, stays signed in.
        signIn("L-news-2", "Dian Sastro")
        signIn("L-news-3", "Gilang Ramadhan")
        signIn("L-news-1", "Fitri Handayani")
        // Each call opens a new social screen through opened, so every one is torn down after the
        // test.
        fun allFeed() = openSocialTab().getCurrentFeedFragment() as AllPostFeedsFragment
        fun posts(state: FeedUiState?) = (state as? FeedUiState.ShowFeed)?.feeds.orEmpty().map { it.textContent }
        // Nothing written, followed or joined yet: the feed's empty state, not an error.
        val empty = allFeed()
        // An empty view with the state view gone tells an empty feed apart from a failed load.
        waitFor { empty.binding.feedEmptyView.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.binding.stateView.visibility)

        val posts = component.contentServiceProvider.get()
        val leaders = component.suggestedConnectionProvider.get()
        backend.home.openCommunity("C-news", "Arisan Kenanga", "L-comm-admin")
        // The reader joins the community and follows the second leader; the third leader is
        // neither followed nor joined through.
        assertTrue(leaders.setCommunityMember("C-news", CommunityMember("C-news", listOf("L-news-1"))).execute().isSuccessful)
        assertTrue(leaders.followLeader("L-news-1", "L-news-2").execute().isSuccessful)
        // Four posts: the reader's own, the followed leader's, the unfollowed leader's own wall
        // post, and the unfollowed leader's post in the joined community.
        posts.createLeaderPost("L-news-1", PostInfo("L-news-1", "Arisan saya mulai")).execute()
        posts.createLeaderPost("L-news-2", PostInfo("L-news-2", "Tips dari Dian")).execute()
        posts.createLeaderPost("L-news-3", PostInfo("L-news-3", "Gilang di dinding sendiri")).execute()
        posts.createCommunityPost("C-news", PostInfo.getPostInfoForCommunityPost("L-news-3", "Kumpul Kenanga besok",
            arrayListOf(), "C-news", "Arisan Kenanga", null)).execute()

        val feed = allFeed().viewModel.norveTraState().also { it.observeForever { } }
        // Three of the four qualify; the unfollowed leader's wall post is left out.
        waitFor { posts(feed.value).size == 3 }
        // The expected order is the reverse of the order the posts were created in above.
        assertEquals(listOf("Kumpul Kenanga besok", "Tips dari Dian", "Arisan saya mulai"), posts(feed.value))
        // The community list's feed holds the joined community's post alone.
        val communities = opened(Robolectric.buildActivity(CommunityListsActivity::class.java))
            .viewModel.communityListPageState().also { it.observeForever { } }
        waitFor { posts(communities.value?.socialFeedState).isNotEmpty() }
        // Only the community post is in that community's feed.
        assertEquals(listOf("Kumpul Kenanga besok"), posts(communities.value?.socialFeedState))
        // So does the community's profile, as PostActionHandlerImpl.openCommunityProfile opens it.
        val profile = opened(Robolectric.buildActivity(CommunityProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity::class.java)
                .putExtra("EXTRA_COMMUNITY_ID", "C-news").putExtra("DEEPLINK_SOURCE", ""))).viewModel.pageState().also { it.observeForever { } }
        // The profile's feed lists the same post for the community opened by its id.
        waitFor { posts(profile.value?.socialFeedState) == listOf("Kumpul Kenanga besok") }
    }

    @Test
    fun theExploreTabShowsTheConfiguredWebPage() {
        signIn("L-explore-web-1", "Budi Santoso")
        val url = "https://explore.partner.example/jelajahi"
        // With a URL configured, the explore tab shows a web page instead of a post feed.
        remoteConfig.setDefaultsAsync(mapOf("social_feeds_show_explore_tab" to "true",
            "social_feeds_explore_tab_title" to "Jelajahi", "social_feeds_explore_tab_url" to url))
        val screen = openSocialTab()
        screen.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        // single() throws unless exactly one web page fragment exists.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single()
        // The WebView's shadow records the last URL loaded and the JavaScript interfaces added.
        val web = shadowOf(page.binding.webView)
        assertEquals(url, web.lastLoadedUrl)
        // No feed fragment is current because the selected tab holds the web page.
        assertNull(screen.getCurrentFeedFragment())
        // The page's script reports an event through the app's bridge (a blank name is dropped).
        val bridge = web.getJavascriptInterface("BelvotraInterface") as WebPageFragment.JsBridge
        // Nothing is asserted for these two calls: a named event with parameters and a blank name
        // both just have to return without throwing.
        bridge.recordAnalyticEvent("ExploreBannerClicked", "banner_id=7")
        bridge.recordAnalyticEvent(" ", null)

        // A page that fails to load shows the network error.
        page.binding.webView.webViewClient.onReceivedError(page.binding.webView, -2, "host lookup failed", url)
        assertEquals(View.VISIBLE, page.binding.stateView.visibility)
        // The state view is visible and shows the app's network error text.
        assertNotNull(findText(page.binding.stateView, screen.getString(id.belvotra.ui.R.string.network_error_msg)))
        // The page's close closes the screen.
        bridge.closeView()
        // The bridge's close finishes the hosting activity.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theProfileSettingsSheetWalksTheConfiguredTree() {
        // As BriteRiaActivity's toolbar more-options shows it (that screen is mended elsewhere).
        fun open(): MyProfileSettingBottomSheetFragment {
            // A bare host activity, not added to controllers.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            MyProfileSettingBottomSheetFragment().show(host.supportFragmentManager, "MyProfileSettingBottomSheet")
            // Lets the show transaction commit before the lookup by tag.
            idle()
            return host.supportFragmentManager.findFragmentByTag("MyProfileSettingBottomSheet") as MyProfileSettingBottomSheetFragment
        }
        // An empty settings tree: the sheet opens with nothing to list.
        remoteConfig.setDefaultsAsync(mapOf("my_profile_settings" to """{"settings":[]}"""))
        val empty = open()
        // One second on the clock gives the sheet time to read the config and build its list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With no entries, no adapter is ever set on the list.
        assertNull(empty.dialog!!.findViewById<RecyclerView>(R.id.settingRv).adapter)

        // The tree links entries by parent_id: the root, two children, and one grandchild under
        // the child that opens further.
        remoteConfig.setDefaultsAsync(mapOf("my_profile_settings" to """{"settings":[
            {"id":"root","display_text":"Pengaturan"},
            {"id":"account","parent_id":"root","display_text":"Akun","action":"OpenChild"},
            {"id":"privacy","parent_id":"account","display_text":"Kebijakan privasi","action":"OpenWeb","url":"https://www.company.example/privasi"},
            {"id":"later","parent_id":"root","display_text":"Segera hadir","action":"OpenLater"}]}"""))
        val sheet = open()
        val root = sheet.dialog!!.window!!.decorView
        val back = root.findViewById<View>(R.id.settingBackIv)
        // The root's title heads the sheet and its children are listed below it.
        waitFor { findText(root, "Akun") != null }
        assertNotNull(findText(root, "Pengaturan"))
        // Its two rows and the app's version.
        assertEquals(3, root.findViewById<RecyclerView>(R.id.settingRv).adapter!!.itemCount)
        // At the root there is nowhere to go back to, so the back arrow is hidden but keeps its
        // space.
        assertEquals(View.INVISIBLE, back.visibility)
        // A row of a kind the app does not know does nothing.
        tap(findText(root, "Segera hadir")!!)
        // The row whose action the app does not handle leaves the sheet open and starts nothing.
        assertTrue(sheet.isAdded)
        assertNull(shadowOf(sheet.requireActivity()).nextStartedActivity)

        // An entry with the OpenChild action lists its own children and shows the back arrow.
        tap(findText(root, "Akun")!!)
        waitFor { findText(root, "Kebijakan privasi") != null }
        assertEquals(View.VISIBLE, back.visibility)
        // Back returns to the root's rows and hides the arrow again.
        tap(back)
        waitFor { findText(root, "Segera hadir") != null && back.visibility == View.INVISIBLE }

        tap(findText(root, "Akun")!!)
        waitFor { findText(root, "Kebijakan privasi") != null }
        // The host is taken before the tap, because requireActivity throws once the sheet is
        // detached.
        val host = sheet.requireActivity()
        tap(findText(root, "Kebijakan privasi")!!)
        // The OpenWeb entry starts the web view with its url in the ParamUrl extra, then dismisses
        // the sheet.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.company.example/privasi", opened.getStringExtra("ParamUrl"))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun thePostDestinationSheetHandsOnTheChosenDestinationAndCloses() {
        // Records which callback each choice calls, in order.
        val chosen = mutableListOf<String>()
        fun choose(option: Int) {
            // A new host and a new sheet for each choice, because each choice dismisses its sheet.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val sheet = ChoosePostDestinationBs.choosePostDestinationDialog {
                onDestinationPostClick = { chosen += "feeds" }
                onDestinationCommunityClick = { chosen += "community" }
            }
            sheet.show(host.supportFragmentManager, "ChoosePostDestinationBs")
            idle()
            // The option is looked up in the sheet's view; tap climbs to its clickable ancestor.
            tap(sheet.requireView().findViewById(option))
            // The sheet is dismissed after either choice.
            assertFalse(sheet.isAdded)
        }
        choose(id.belvotra.ui.R.id.item_post)
        choose(id.belvotra.ui.R.id.item_community)
        // Each option calls only its own callback, once.
        assertEquals(listOf("feeds", "community"), chosen)
    }

    @Test
    fun suggestedFriendsAreTheLeadersNotFollowedYet() {
        signIn("L-suggest-2", "Nina Kartika")
        signIn("L-suggest-3", "Tono Saputra")
        // Signed in last; follows the third leader below.
        signIn("L-suggest-1", "Wati Susanti")
        // As the profile's follow button sends it.
        assertTrue(component.suggestedConnectionProvider.get().followLeader("L-suggest-1", "L-suggest-3").execute().isSuccessful)
        // Built directly, so signOut does not tear it down.
        val screen = Robolectric.buildActivity(SuggestedFriendsActivity::class.java).setup().get()
        waitFor { screen.suggestedFriendsObserver.resultsList.value?.results?.isNotEmpty() == true }
        val names = screen.suggestedFriendsObserver.resultsList.value!!.results.map { it.name }
        // Suggestions leave out the signed-in leader and anyone that leader already follows.
        assertTrue(names.contains("Nina Kartika"))
        assertFalse(names.contains("Tono Saputra"))
        assertFalse(names.contains("Wati Susanti"))
        // The progress indicator is hidden once the results arrive.
        assertEquals(View.GONE, screen.binding.fetchProgress.visibility)

        // Signed out, no leader id is sent: nothing is listed and the progress stops.
        signOut()
        val signedOut = Robolectric.buildActivity(SuggestedFriendsActivity::class.java).setup().get()
        waitFor { signedOut.binding.fetchProgress.visibility == View.GONE }
        // Null or an empty list both count as nothing listed.
        assertTrue(signedOut.suggestedFriendsObserver.resultsList.value?.results.isNullOrEmpty())
    }

    @Test
    fun aReferralCodeThatCannotBeFetchedIsAskedForOnceMore() {
        // Drains the requests recorded earlier; takeRequest with a zero timeout returns null as
        // soon as none is left, so the count below sees only this test's requests.
        while (backend.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        // Signed out, the user service refuses the blank leader id that the screen sends for its code.
        val screen = Robolectric.buildActivity(SuggestedFriendsActivity::class.java).setup().get()
        val failure = screen.getString(id.belvotra.referral.R.string.get_referral_code_failure)
        waitFor { ShadowToast.showedToast(failure) }
        // About fifty idle rounds with short sleeps give the repeated request time to arrive, and
        // would let a third one arrive too.
        repeat(50) { idle(); Thread.sleep(10) }
        val asked = generateSequence { backend.server.takeRequest(0, TimeUnit.MILLISECONDS) }
            .count { it.method == "PUT" && it.path!!.endsWith("/user_service_goid/v1/referral/") }
        // Two requests: the first one and exactly one more after it fails; a third would fail this
        // assertion.
        assertEquals(2, asked)
    }

    @Test
    fun exploreShowsFollowSuggestionsAndOpensAllOfThem() {
        signIn("L-explore-2", "Dian Permata")
        // Signed in last, so the other leader is the one suggested.
        signIn("L-explore-1", "Eko Prasetyo")
        // As SearchActivity's back opens it when it is the task's root.
        val screen = Robolectric.buildActivity(ExploreActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExploreActivity::class.java)
                .putExtra("INTENT_SHOULD_SHOW_BELVOTRA_SOCMED_GROUP_POP_UP", false)).setup().get()
        // Polls the same observer as the suggestions screen, here inside the explore screen.
        waitFor { screen.suggestedFriendsObserver.resultsList.value?.results?.isNotEmpty() == true }
        val names = screen.suggestedFriendsObserver.resultsList.value!!.results.map { it.name }
        assertTrue(names.contains("Dian Permata"))
        assertFalse(names.contains("Eko Prasetyo"))
        // With suggestions present, their group shows and the empty message is hidden.
        assertEquals(View.VISIBLE, screen.binding.suggestedFriendGroup.visibility)
        assertEquals(View.GONE, screen.binding.noFriendSuggestions.visibility)

        // "See all" (debounced: let time pass first) opens the whole list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.suggestedPeopleSeeAll.performClick()
        // The click's intent names the suggestions screen.
        assertEquals(SuggestedFriendsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theImagePreviewStepsThroughAPostsImages() {
        signIn("L-image-1", "Lina Marlina")
        // As ImagePreviewClickListener opens a post's images.
        fun open(vararg urls: String) = Robolectric.buildActivity(ImagePreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
                .putExtra("IMAGE_URLS", arrayOf(*urls)).putExtra("CURRENT_INDEX", 0)).setup().get()
        // Two images served from the backend's media path.
        val screen = open(backend.url + "media/a.png", backend.url + "media/b.png")
        val next = screen.findViewById<View>(R.id.next_image)
        val previous = screen.findViewById<View>(R.id.previous_image)
        // At index 0 of 2 there is a next image but no previous one.
        assertEquals(View.VISIBLE, next.visibility)
        assertEquals(View.GONE, previous.visibility)
        // Stepping to index 1, the last one, hides next and shows previous.
        next.performClick()
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.VISIBLE, previous.visibility)
        // Stepping back to index 0 gives the first state again.
        previous.performClick()
        assertEquals(View.VISIBLE, next.visibility)
        assertEquals(View.GONE, previous.visibility)

        // Opened without images, it loads nothing, and a tap on next steps nowhere.
        val empty = open()
        empty.findViewById<View>(R.id.next_image).performClick()
        // Only previous's visibility is checked after the tap.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.previous_image).visibility)
    }

    /**
     * Depth-first search in child order that returns the first visible TextView whose text equals
     * the given text exactly; a hidden or gone view is skipped together with everything inside it.
     */
    private fun findText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return view
        // Returns as soon as a child's subtree holds a match.
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The signed-in leader as the login stores it: its id and its profile, here and on the stand-in. */
    private fun signIn(leaderId: String, name: String) = runBlocking {
        // Role "Leader", with the remaining two fields left null.
        val profile = BriteRia(leaderId, name, "Leader", null, null)
        // The test fails right away if the backend refuses the profile.
        assertTrue(component.contentServiceProvider.get().updateBriteRia(leaderId, profile).execute().isSuccessful)
        // The leader's id is stored as the session's phone number; screens read the signed-in
        // leader from it.
        component.preferenceModule.getSettingsStore().setPhoneNumber(leaderId)
        (component.briteRiaRepositoryProvider.get() as CompositeBriteRiaRepositoryImpl).saveProfile(profile)
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap past the app's debounce. */
    private fun tap(view: View) {
        // One second on the clock is longer than the 600 ms during which debounced actions drop
        // taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var target = view
        // Reaching the window's root with no click listener found would throw ClassCastException.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        // Runs what the click posted, such as dialogs or fragment transactions.
        idle()
    }

    /** The social tab as the bottom navigation opens it. */
    private fun openSocialTab() = opened(Robolectric.buildActivity(NorveTraActivity::class.java,
        Intent().setClassName(RuntimeEnvironment.getApplication(), NorveTraActivity::class.java.name)))

    /**
     * Set up, and closed after the test: a feed store's update waits for every screen that watches
     * it, and a screen left open would hold the next test's updates.
     */
    private fun <T : Activity> opened(controller: ActivityController<T>): T = controller.setup().also { controllers += it }.get()
}
