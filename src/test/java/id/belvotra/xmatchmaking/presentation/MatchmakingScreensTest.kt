/*
 * Drives the matchmaking activities end to end under Robolectric against the backend held by
 * ManifestProvidersShadow, which each test seeds with coaches and later queries for stored
 * requests, messages, participation and nudge blocks. Users are switched by calling signIn again,
 * so the order of signIn calls decides whose session each activity and view model sees.
 * routedFromHome and openHome start MatchMakingHomeActivity with a route extra. routedFromHome
 * returns the dashboard intent it starts, which openDashboard opens and records so an @After hook
 * can destroy it. Each test starts after one second of main-looper time and ends with the session
 * cleared.
 */
package id.belvotra.xmatchmaking.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.component.AppComponents
import app.di11.AppComponentImpl
import app.mapping.ApiResult
import bravomex.RequestBravomexViewModelProvider
import chat.FeatureFactory
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.main.texts
import id.belvotra.main.waitFor
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.application.MSAApplication
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.activity.MatchmakingDashboardActivity
import id.belvotra.xmatchmaking.presentation.zalvatro.RequestBravomexViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import repository.RepositoryProviderWrapper

/**
 * The matchmaking screens as the leader profile's matchmaking banner opens them
 * (MatchMakingHomeActivity with the dashboard route): the role the service gives routes a coach to
 * the dashboard, whose request tab lists a leader's request and accepts it, opening their chat room,
 * where the coach writes (a blank message is not sent); the leader is routed to that room and reads
 * the message; a user with no role sees the not-eligible view. The onboarding routes: a coach
 * confirms taking part from the coach FAQ and is sent to the dashboard (a user who is no coach gets
 * the service's error); a leader reads the story landing, goes on to the location picker, picks "no
 * location" and lands on the location-not-covered page, whose button goes home (a leader with no
 * profile picture is asked for one first).
 */
@RunWith(RobolectricTestRunner::class)
class MatchmakingScreensTest {
    /**
     * BACKEND is read from ManifestProvidersShadow rather than created per test, so each test uses
     * its own phone numbers and coach ids, which keeps queries such as
     * requestsTo(coachId).single() to that test's own rows.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test and advances the main looper by one second of simulated time, so
     * tasks posted on it with delays up to that long run before the test body starts.
     */
    @Before
    fun uptime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Clears the session through the app component's preference module after every test, so the
     * next test starts signed out and must call signIn itself; the cast throws ClassCastException
     * if appComponent is not an AppComponentImpl.
     */
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    /**
     * Holds the controller of every dashboard opened through openDashboard; leaveDashboards skips
     * the ones a test already destroyed, such as coachDashboard in the first test.
     */
    private val dashboards = ArrayList<ActivityController<MatchmakingDashboardActivity>>()

    /** The dashboards are left at the end, so their chat sockets write no room into the next test's store. */
    @After
    fun leaveDashboards() = dashboards.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    /**
     * The controller is added to the list before setup(), so it is recorded for leaveDashboards
     * even if setup throws; the controller is returned so a test can drive the lifecycle itself
     * (pause, resume, destroy).
     */
    private fun openDashboard(intent: Intent) = Robolectric.buildActivity(MatchmakingDashboardActivity::class.java, intent)
        .also { dashboards += it }.setup()

    @Test
    fun aCoachAcceptsALeadersRequestFromTheDashboardAndTheyChatInItsRoom() {
        // signIn returns the user's id: the coach signs in first only to get the id that addCoach
        // needs, then the leader signs in so the request below is sent from the leader's session.
        val coachId = signIn("081234567851", "Bu Wati")
        // Makes this user a coach in the backend; the role check later reads this to route them to
        // the dashboard with role "bravomex".
        backend.matchmaking.addCoach(coachId, "Bu Wati", "3201", "Bogor")
        val leaderId = signIn("081234567852", "Lina Marlina")
        // The request view model is built from a fresh app component, wired as its provider is in
        // the app, so the request is sent without opening the request screen, under the session
        // then current, the leader's.
        val component = AppComponents.createAppComponent(app)
        val repository = component.matchMakingRepositoryProvider
        val request = RequestBravomexViewModelProvider(RepositoryProviderWrapper(repository), FeatureFactory.of(repository),
            component.remoteConfigProvider, component.userRepositoryProvider).get() as RequestBravomexViewModel
        request.submitBravomexRequest(coachId, "Halo Bu Wati, saya Lina")
        // The test waits for Success before signing in as the coach, so the request is stored as
        // coming from the leader before the session changes.
        waitFor { request.bravomexRequest.value is ApiResult.Success<*> }

        // The coach: routed to the dashboard, accepts the request on its tab and writes in the room.
        signIn("081234567851", "Bu Wati")
        // Signing in again as the coach makes the home activity's routing read the coach's role.
        val toCoachDashboard = routedFromHome()
        assertEquals("bravomex", toCoachDashboard.getStringExtra("INTENT_PARAM_MATCHMAKING_ROLE"))
        val coachDashboard = openDashboard(toCoachDashboard)
        val dashboard = coachDashboard.get()
        waitFor { dashboard.findViewById<TabLayout>(R.id.tabLayout) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Tab index 1 holds the request list here; the 200 ms idle before selecting it and the
        // one-second idle after let the pager attach and load its page.
        dashboard.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A lambda rather than a value: each call looks the RecyclerView up again inside the
        // ViewPager2, and it is null until the page exists, hence the ?. calls in the wait below.
        val requests = { dashboard.findViewById<ViewPager2>(R.id.viewpagerBravomexDashboard).findViewById<RecyclerView>(R.id.rv_zalvatro_request) }
        waitFor { requests()?.findViewById<TextView>(R.id.tvMumName)?.text?.toString() == "Lina Marlina" }
        assertEquals("Halo Bu Wati, saya Lina", requests()!!.findViewById<TextView>(R.id.tvIntroduction).text.toString())

        // findViewById on the RecyclerView returns the first matching view, so this clicks Accept
        // on the first row, the only request to this coach.
        requests()!!.findViewById<View>(R.id.btnAccept).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val accepted = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.xmatchmaking_zalvatro_request_accepted_title, "Lina Marlina"),
            accepted.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        // Reads the request straight from the backend: exactly one request to this coach must
        // exist (single() throws otherwise), its status must already be "accepted", and its room
        // id is kept to check the messages sent later.
        val roomId = backend.matchmaking.requestsTo(coachId).single().let { assertEquals("accepted", it["status"]); it["room_id"] as String }
        // The dialog's action button opens the request's chat room inside the dashboard, where the
        // et_discussion input then appears.
        accepted.findViewById<View>(R.id.btnAction).performClick()
        waitFor { dashboard.findViewById<EditText>(R.id.et_discussion) != null }
        // A message of only spaces is submitted first; the assertion below that the room holds
        // exactly one message shows that it was not sent.
        dashboard.findViewById<EditText>(R.id.et_discussion).setText("   ")
        dashboard.findViewById<View>(R.id.btn_submit).performClick()
        dashboard.findViewById<EditText>(R.id.et_discussion).setText("Selamat datang, Lina")
        dashboard.findViewById<View>(R.id.btn_submit).performClick()
        // Waits on both the backend's message store and the rendered chat list, so the assertions
        // below see the sent message in both places.
        waitFor { backend.matchmaking.messagesIn(roomId).isNotEmpty() && "Selamat datang, Lina" in texts(dashboard.findViewById(R.id.rv_chat)) }
        assertEquals(listOf(coachId to "Selamat datang, Lina"), backend.matchmaking.messagesIn(roomId).map { it["sender_id"] to it["text"] })
        // A successful send leaves the input empty.
        assertEquals("", dashboard.findViewById<EditText>(R.id.et_discussion).text.toString())

        // The coach leaves the dashboard. The leader, signed in on the phone, is routed to the dashboard's room,
        // where the coach's message comes from the chat service.
        coachDashboard.pause().stop().destroy()
        signIn("081234567852", "Lina Marlina")
        val toLeaderDashboard = routedFromHome()
        // The same banner route gives the leader the role "zalvatro", and the dashboard then opens
        // on the room instead of the tabs.
        assertEquals("zalvatro", toLeaderDashboard.getStringExtra("INTENT_PARAM_MATCHMAKING_ROLE"))
        val room = openDashboard(toLeaderDashboard).get()
        waitFor { room.findViewById<RecyclerView>(R.id.rv_chat)?.let { texts(it) }.orEmpty().containsAll(listOf("Bu Wati", "Selamat datang, Lina")) }
        // The stored request's from_user is the leader's id, tying the room the leader sees to the
        // request sent at the start of the test.
        assertEquals(leaderId, backend.matchmaking.requestsTo(coachId).single()["from_user"])
    }

    @Test
    fun aCoachWhoAcceptedARequestSeesALaterOneOnPullingTheListToRefresh() {
        val coachId = signIn("081234567861", "Bu Nani")
        backend.matchmaking.addCoach(coachId, "Bu Nani", "3204", "Depok")
        val component = AppComponents.createAppComponent(app)
        val repository = component.matchMakingRepositoryProvider
        // Each call builds a fresh request view model from the same component, so the request goes
        // out under whoever is signed in at that moment; it returns only after the result is
        // Success.
        val send = { text: String ->
            val request = RequestBravomexViewModelProvider(RepositoryProviderWrapper(repository), FeatureFactory.of(repository),
                component.remoteConfigProvider, component.userRepositoryProvider).get() as RequestBravomexViewModel
            request.submitBravomexRequest(coachId, text)
            waitFor { request.bravomexRequest.value is ApiResult.Success<*> }
        }
        signIn("081234567862", "Rina Susanti")
        send("Halo Bu Nani, saya Rina")

        signIn("081234567861", "Bu Nani")
        val dashboard = openDashboard(routedFromHome()).get()
        waitFor { dashboard.findViewById<TabLayout>(R.id.tabLayout) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        dashboard.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tab = { dashboard.findViewById<ViewPager2>(R.id.viewpagerBravomexDashboard) }
        waitFor { tab().findViewById<RecyclerView>(R.id.rv_zalvatro_request)?.findViewById<TextView>(R.id.tvMumName)?.text?.toString() == "Rina Susanti" }
        tab().findViewById<RecyclerView>(R.id.rv_zalvatro_request).findViewById<View>(R.id.btnAccept).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The acceptance dialog is cancelled instead of its button being clicked, so the dashboard
        // does not move into the chat room and the request list stays in view for the refresh
        // below.
        ShadowDialog.getLatestDialog().cancel()

        // Another leader writes to the coach afterwards; the coach pulls the list to refresh.
        signIn("081234567863", "Dina Anggraini")
        send("Halo Bu Nani, saya Dina")
        signIn("081234567861", "Bu Nani")
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, the callback a pull gesture triggers, since Robolectric
        // performs no swipe here.
        val pull = tab().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { "Dina Anggraini" in texts(tab().findViewById(R.id.rv_zalvatro_request)) }
        // Once the reloaded list shows the new request, the refreshing indicator must be off
        // again.
        assertEquals(false, pull.isRefreshing)
    }

    @Test
    fun aCoachComingBackToTheDashboardStillSeesIt() {
        val coachId = signIn("081234567871", "Bu Sari")
        backend.matchmaking.addCoach(coachId, "Bu Sari", "3205", "Bekasi")
        // This coach has no requests; the test only checks that the dashboard's tabs survive a
        // pause and resume.
        val controller = openDashboard(routedFromHome())
        val dashboard = controller.get()
        waitFor { dashboard.findViewById<TabLayout>(R.id.tabLayout) != null }
        // Pausing and resuming replays what happens when the user leaves the screen and comes
        // back; after a second of idle the tab layout must still be found.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { dashboard.findViewById<TabLayout>(R.id.tabLayout) != null }
    }

    @Test
    fun aUserWithNoMatchmakingRoleSeesTheNotEligibleView() {
        signIn("081234567853", "Sari Dewi")

        // Unlike routedFromHome, this intent has no MATCHMAKING_DEEPLINK_SRC extra; the route is
        // the same dashboard route.
        val home = Robolectric.buildActivity(MatchMakingHomeActivity::class.java, Intent()
            .setClassName(app, "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity")
            .putExtra("MATCHMAKING_ROUTE", MsaNavigation.MatchMakingRoute.MatchmakingDashboard("0"))).setup().get()
        waitFor { home.findViewById<View>(R.id.notEligibleView).visibility == View.VISIBLE }
        // peekNextStartedActivity returning null shows that a user without a role is not routed
        // anywhere.
        assertEquals(null, shadowOf(home).peekNextStartedActivity())
        // The not-eligible view's button finishes the home activity.
        home.findViewById<View>(R.id.btnActionNotEligible).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aCoachConfirmsTakingPartFromTheCoachFaqAndIsSentToTheDashboard() {
        val coachId = signIn("081234567854", "Bu Ratna")
        backend.matchmaking.addCoach(coachId, "Bu Ratna", "3202", "Sukabumi")

        // OnboardingBravomex opens the coach FAQ, whose content holds the "What is matchmaking?"
        // text waited on next.
        val home = openHome(MsaNavigation.MatchMakingRoute.OnboardingBravomex())
        waitFor { texts(home.findViewById(R.id.linearLayoutContent)).any { "What is matchmaking?" in it } }
        home.findViewById<View>(R.id.btnOkImReady).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirmed = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.xmatchmaking_bravomex_onboarding_success_dialog_title),
            confirmed.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        // The backend has already recorded the coach's participation by the time the success
        // dialog shows.
        assertTrue(backend.matchmaking.participationConfirmed(coachId))

        // The dialog's button asks for the role again: the coach goes to the dashboard.
        confirmed.findViewById<View>(R.id.btnAction).performClick()
        // The activity starts the dashboard only after the role has been fetched again, so the
        // test waits for the started intent before reading it.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("bravomex", shadowOf(home).nextStartedActivity.getStringExtra("INTENT_PARAM_MATCHMAKING_ROLE"))
        assertTrue(home.isFinishing)
    }

    @Test
    fun aUserWhoIsNoCoachConfirmingTakingPartSeesTheServicesError() {
        // This user is never added as a coach, so the backend refuses the participation
        // confirmation.
        val leaderId = signIn("081234567855", "Dewi Lestari")

        val home = openHome(MsaNavigation.MatchMakingRoute.OnboardingBravomex())
        home.findViewById<View>(R.id.btnOkImReady).performClick()
        // On the service's error the state view is shown in place of the scroll content, and the
        // button stays visible so the user can try again.
        waitFor { home.findViewById<View>(R.id.stateView).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.scrollViewContentWrapper).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btnOkImReady).visibility)
        // The != true check also passes when no dialog was ever shown, where getLatestDialog()
        // gives null.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertTrue(!backend.matchmaking.participationConfirmed(leaderId))
    }

    @Test
    fun aLeaderFromTheStoryLandingWithNoCoveredLocationLandsOnTheNotCoveredPage() {
        // The remote-config default picks the story carousel landing for leaders; the finally
        // block sets it back to null so the other tests get the default landing.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("matchmaking_zalvatro_landing_page_option" to "story_carousel_view"))
        try {
            // The third argument is a profile picture URL; with it the leader is not asked for a
            // picture, unlike in aLeaderWithNoProfilePictureIsAskedForOneBeforeGoingOn.
            val leaderId = signIn("081234567856", "Yuni Astuti", "https://media.backend.example/yuni.png")
            // Signing in as another user gives the id that addCoach needs, so the location picker
            // has Cianjur to list; the leader signs back in on the next line.
            backend.matchmaking.addCoach(signIn("081234567857", "Bu Sri"), "Bu Sri", "3203", "Cianjur")
            signIn("081234567856", "Yuni Astuti", "https://media.backend.example/yuni.png")

            val home = openHome(MsaNavigation.MatchMakingRoute.OnboardingZalvatro())
            waitFor { home.findViewById<TextView>(R.id.textViewContent) != null }
            assertEquals(app.getString(R.string.xmatchmaking_landing_zalvatro_onboarding_story_item_content_1),
                home.findViewById<TextView>(R.id.textViewContent).text.toString())
            // A swipe to the story's last page, whose button goes on.
            home.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
            waitFor { home.findViewById<View>(R.id.ctaButton)?.isShown == true }
            home.findViewById<View>(R.id.ctaButton).performClick()

            // The leader has a profile picture: on to the location picker, whose list ends with "no location".
            waitFor { home.findViewById<View>(R.id.btnNext)?.visibility == View.VISIBLE }
            // Next stays disabled until a location is picked.
            assertTrue(!home.findViewById<View>(R.id.btnNext).isEnabled)
            home.findViewById<View>(R.id.etLocation).performClick()
            // The bottom sheet is looked up by tag among the child fragments of each top-level
            // fragment; it is a lambda because it is null until the sheet is shown.
            val sheet = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it.tag == "LocationPickerBottomSheet" } }
            // At least two items means the list has loaded: the coach's city plus the "no
            // location" entry.
            waitFor { (sheet()?.view?.findViewById<RecyclerView>(R.id.locationRv)?.adapter?.itemCount ?: 0) >= 2 }
            val rows = sheet()!!.requireView().findViewById<RecyclerView>(R.id.locationRv)
            // Waits until every adapter item is laid out as a child view, so texts(rows) and
            // getChildAt below see the whole list, including its last row.
            waitFor { rows.childCount == rows.adapter!!.itemCount }
            assertTrue("Cianjur" in texts(rows))
            assertEquals(app.getString(R.string.xmatchmaking_txt_no_location), texts(rows).last())
            // Clicks the last row, the "no location" entry checked above.
            rows.getChildAt(rows.childCount - 1).performClick()
            waitFor { home.findViewById<View>(R.id.btnNext).isEnabled }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            home.findViewById<View>(R.id.btnNext).performClick()

            waitFor { home.findViewById<View>(R.id.btnBackHome) != null }
            // Picking "no location" makes the backend record a single "location_not_covered" nudge
            // block for the leader.
            assertEquals(listOf("location_not_covered"), backend.matchmaking.nudgeBlocksOf(leaderId))
            home.findViewById<View>(R.id.btnBackHome).performClick()
            assertTrue(home.isFinishing)
            // The back-home button starts the app's HomeActivity, named by class string, and
            // finishes this activity.
            assertEquals("id.belvotra.social.view.home.HomeActivity", shadowOf(home).nextStartedActivity.component?.className)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("matchmaking_zalvatro_landing_page_option" to null))
        }
    }

    @Test
    fun aLeaderWithNoProfilePictureIsAskedForOneBeforeGoingOn() {
        // Signed in without a picture URL, this leader is stopped by the profile-picture dialog.
        signIn("081234567858", "Tari Wulandari")

        val home = openHome(MsaNavigation.MatchMakingRoute.OnboardingZalvatro())
        waitFor { texts(home.findViewById(R.id.linearLayoutContent)).any { "What is matchmaking?" in it } }
        home.findViewById<View>(R.id.btnOkImReady).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val asked = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.xmatchmaking_dialog_apply_pp_title), asked.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        // Skipping is off, so only the picture can be given; the leader stays on the FAQ.
        assertEquals(View.GONE, asked.findViewById<View>(R.id.btnActionNegative).visibility)
        // etLocation is absent, so the location picker was never reached.
        assertEquals(null, home.findViewById<View>(R.id.etLocation))
    }

    /** Opens MatchMakingHomeActivity with [route] as the app's matchmaking entries do (garvero dashboard, nudge button). */
    private fun openHome(route: MsaNavigation.MatchMakingRoute): MatchMakingHomeActivity = Robolectric.buildActivity(MatchMakingHomeActivity::class.java,
        Intent().setClassName(app, "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity")
            .putExtra("MATCHMAKING_ROUTE", route).putExtra("MATCHMAKING_DEEPLINK_SRC", "")).setup().get()

    /** Opens MatchMakingHomeActivity as the leader profile's matchmaking banner does; returns the dashboard it starts. */
    private fun routedFromHome(): Intent {
        // The route and the empty deep-link source are the ones openHome would pass; the activity
        // is expected to finish at once after starting the dashboard.
        val home = Robolectric.buildActivity(MatchMakingHomeActivity::class.java, Intent()
            .setClassName(app, "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity")
            .putExtra("MATCHMAKING_ROUTE", MsaNavigation.MatchMakingRoute.MatchmakingDashboard("0"))
            .putExtra("MATCHMAKING_DEEPLINK_SRC", "")).setup().get()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertTrue(home.isFinishing)
        // nextStartedActivity takes the intent off the shadow's queue, unlike the peek above; the
        // intent must name MatchmakingDashboardActivity.
        return shadowOf(home).nextStartedActivity.also {
            assertEquals(MatchmakingDashboardActivity::class.java.name, it.component?.className)
        }
    }
}
