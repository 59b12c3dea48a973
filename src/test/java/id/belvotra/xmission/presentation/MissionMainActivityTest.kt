/*
 * Runs the mission screens end to end under Robolectric against the backend fake that
 * ManifestProvidersShadow holds. Each test signs a member in, offers a mission on that backend,
 * takes it through the mission component and then builds the screen or view model under test. The
 * private finders walk from the nav host to its fragments and their children by class simple name,
 * then to list rows by their text, binding each list position as they go. waitFor holds each
 * assertion until the screen has caught up, and signOut clears the session after every test.
 */
package id.belvotra.xmission.presentation

import android.Manifest
import android.os.Looper
import id.belvotra.main.texts
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.ComponentProvider
import app.di11.AppComponentImpl
import app.mapping.ApiResult
import app.missionaction.MissionActionViewModel
import app.missionusecase.MissionUseCaseProvider
import app.navigation2.createIntentIfClassExists
import app.welvono.ProviderFactory
import backend.MissionRoutes.Task
import com.ixtefen.ruma.xmission.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.SplashActivity
import id.belvotra.main.signIn
import id.belvotra.mission_api.R as MissionApiR
import id.belvotra.mission_api.presentation.dialog.NewMissionDialog
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.view.home.HomeActivity
import id.belvotra.xmission.presentation.bottomsheet.TaskInfoBottomSheet
import id.belvotra.xmission.presentation.dialog.MissionCompleteDialogActivity
import id.belvotra.xmission.presentation.dialog.MissionProgressDialog
import injection.MissionComponentFactory
import kotlinx.coroutines.runBlocking
import missiondi.MissionComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import id.belvotra.main.waitFor

/**
 * The mission screen (MissionMainActivity) as home's mission banner opens it (HomeActivity.kt:309):
 * the ongoing tab lists the member's mission and shows the task just done in the progress dialog;
 * once the last task is done, closing that dialog opens the mission-complete pop-up, and the finished
 * tab (WelvoNoFragment) lists the mission, whose detail button opens WelvoNoDetailFragment listing
 * its done tasks. A DRAWER task's card opens its info sheet (TaskInfoBottomSheet). A queued task
 * only tells the member to finish the one before. An unknown finished assignment's detail fails
 * with the service's 404. Home announces a newly assigned mission once (NewMissionDialog), and the
 * dialog's button opens the mission screen.
 */
@RunWith(RobolectricTestRunner::class)
class MissionMainActivityTest {
    /**
     * The backend fake kept by ManifestProvidersShadow; this class never starts or closes it, and
     * each test uses its own mission ids and member.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds one instance per test method, so each test gets its own component. The helpers
     * call its postAssignmentMissionProvider to take missions and its
     * postMissionTaskEventUseCaseProvider to mark tasks done.
     */
    private val component = MissionComponentFactory.create(app)

    /**
     * Clears the session after each test, so the next test's signIn does not start inside an
     * earlier member's session.
     */
    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    @Test
    fun theOngoingTabShowsDoneTasksUntilTheMissionIsCompleteAndFinished() {
        signIn("081234567411")
        backend.missions.offer("M-DAILY", "Bagikan konten harian", Task("share_daily", "Bagikan 1 konten", 10), Task("share_video", "Bagikan 1 video", 15))
        // share_daily is done before the screen opens, so the screen's first load already has a
        // finished task to show in the progress dialog.
        assignAndFetchSummary("M-DAILY")
        taskDone("share_daily")
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // later to load again.
        val controller = openFromHomeBanner("A-M-DAILY")
        val screen = controller.get()

        // Both cards must be bound before the dialog is read, which ties the check to a finished
        // load rather than to an early frame.
        waitFor { card(screen, "Bagikan 1 konten") != null && card(screen, "Bagikan 1 video") != null }
        var dialog = ShadowDialog.getLatestDialog() as MissionProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("Tugas \"Bagikan 1 konten\" selesai!", dialog.findViewById<TextView>(R.id.tvMissionDialogLabel).text.toString())
        dialog.findViewById<View>(R.id.closeIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One task is still left, so closing the dialog must start nothing; the complete pop-up
        // only follows the last task.
        assertNull(shadowOf(screen).nextStartedActivity)

        taskDone("share_video")
        // Pausing and resuming makes the screen load again, which is how it picks up share_video
        // done in the meantime.
        controller.pause().resume()
        waitFor { (ShadowDialog.getLatestDialog() as MissionProgressDialog).isShowing }
        dialog = ShadowDialog.getLatestDialog() as MissionProgressDialog
        assertEquals("Tugas \"Bagikan 1 video\" selesai!", dialog.findViewById<TextView>(R.id.tvMissionDialogLabel).text.toString())
        dialog.findViewById<View>(R.id.closeIcon).performClick()
        // peek leaves the intent queued, so the next line still takes it with nextStartedActivity.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val complete = shadowOf(screen).nextStartedActivity
        assertEquals(MissionCompleteDialogActivity::class.java.name, complete.component?.className)
        // The pop-up is built from the very intent the screen started, so its labels come only
        // from that intent's extras.
        val popup = Robolectric.buildActivity(MissionCompleteDialogActivity::class.java, complete).setup().get()
        assertEquals("Hadiah misi Bagikan konten harian", popup.findViewById<TextView>(R.id.tvMissionRewardLabel).text.toString())
        // The point label must show the EXTRAS_REWARD_POINT extra exactly as the screen passed it.
        assertEquals(complete.getStringExtra("EXTRAS_REWARD_POINT"), popup.findViewById<TextView>(R.id.tvPointReward).text.toString())

        // Pager page 1 is the finished tab, which hosts WelvoNoFragment.
        screen.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitFor { "Bagikan konten harian" in texts(page(screen, "WelvoNoFragment")) }
        // Its detail button opens WelvoNoDetailFragment, whose list shows the done tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page(screen, "WelvoNoFragment")!!.findViewById<View>(R.id.look_detail_btn).performClick()
        // The detail fragment is a child of the nav host's fragments, which fragment() also
        // searches; both done tasks must appear as rows of its list.
        waitFor { row(fragment(screen, "WelvoNoDetailFragment")?.view, "Bagikan 1 konten") != null }
        assertTrue(row(fragment(screen, "WelvoNoDetailFragment")?.view, "Bagikan 1 video") != null)
    }

    @Test
    fun aQueuedTaskOnlySaysToFinishTheOneBefore() {
        signIn("081234567413")
        backend.missions.offer("M-WA", "Sapa pelanggan", Task("wa_sent", "Kirim pesan WA", 20), Task("first_order", "Pesanan pertama", 100))
        assignAndFetchSummary("M-WA")
        val screen = openFromHomeBanner("A-M-WA").get()
        // Only the queued second card is waited for, since tapping it is the whole check.
        waitFor { card(screen, "Pesanan pertama") != null }

        // The cards drop taps within 600 ms of the clock's start (DebouncedClickListener); a phone's clock is long past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card(screen, "Pesanan pertama")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The notice is searched across the whole window's decor view, because the card must not
        // start an activity to show it.
        assertTrue("Selesaikan tugas sebelumnya dulu ya." in texts(screen.window.decorView))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aDrawerTaskOpensItsInfoSheet() {
        signIn("081234567414")
        // A task given a description and a button map is the kind whose card opens the info sheet;
        // the test later reads back the task name, the description and the button text.
        backend.missions.offer("M-INFO", "Kenali aplikasi", Task("guide_read", "Baca panduan", 5,
            mapOf("description" to "Baca panduan sampai habis.", "button" to mapOf("text" to "Buka panduan", "deeplink" to ""))))
        assignAndFetchSummary("M-INFO")
        val screen = openFromHomeBanner("A-M-INFO").get()
        waitFor { card(screen, "Baca panduan") != null }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card(screen, "Baca panduan")!!.performClick()
        // The sheet is added to OngoingMissionFragment's childFragmentManager, not the activity's.
        // The lambda looks it up again on every poll, so it sees the sheet once it is added.
        val sheet = { fragment(screen, "OngoingMissionFragment")!!.childFragmentManager.fragments.firstOrNull { it is TaskInfoBottomSheet } }
        waitFor { sheet()?.view != null }
        assertTrue(texts(sheet()!!.view).containsAll(listOf("Baca panduan", "Baca panduan sampai habis.", "Buka panduan")))
    }

    @Test
    fun anUnknownAssignmentsDetailFails() {
        signIn("081234567412")

        // Nothing is offered or assigned for this member, so the backend knows no assignment
        // A-NONE.
        val viewModel = detailViewModel()
        viewModel.fetchWelvoNoDetail("A-NONE")

        waitFor { viewModel.result.value is ApiResult.Failure }
        // The service's HTTP status reaches the view model's result as responseCode.
        assertEquals(404, (viewModel.result.value as ApiResult.Failure).responseCode)
    }

    @Test
    fun homeAnnouncesANewMissionOnceAndItsButtonOpensTheMissionScreen() {
        signIn("081234567415")
        backend.missions.offer("M-NEW", "Misi baru", Task("share_catalog", "Bagikan katalog", 20))
        // The mission is only taken here. Unlike assignAndFetchSummary, no summary is fetched, so
        // home's own load must find the mission for the dialog to show.
        assertTrue(runBlocking { component.postAssignmentMissionProvider.get().changePassword("M-NEW") } is ApiResult.Success)

        val home = openHome()
        waitFor { ShadowDialog.getShownDialogs().any { it is NewMissionDialog } }
        // single() also fails the test if home showed two mission dialogs.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<NewMissionDialog>().single()
        assertTrue(dialog.isShowing)
        assertEquals("Misi baru", dialog.findViewById<TextView>(MissionApiR.id.tvMissionName).text.toString())
        assertTrue("Bagikan katalog" in texts(dialog.findViewById(MissionApiR.id.rewardsViewGroup)))
        // Drains every activity home started while loading, so the assertion below reads the one
        // the dialog's button starts.
        while (shadowOf(home).nextStartedActivity != null) continue
        dialog.findViewById<View>(MissionApiR.id.btnMissionDialog).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
        assertEquals(MissionMainActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // Once announced, the mission is not announced again when home opens anew.
        val again = openHome()
        // Waits for the second home's data observer to load before counting. ShadowDialog still
        // lists the first home's dialog, so a count of 1 means no second announcement.
        waitFor { again.homeDataObserver.paylaterInfoLiveData.value != null }
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<NewMissionDialog>().size)
    }

    /** Home as the splash opens it for a signed-in user. */
    private fun openHome(): HomeActivity {
        // Granted before the splash runs, so these permissions count as held when the splash and
        // home run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idles the main looper for 2100 ms of its clock, which lets the splash queue its start of
        // home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // Home is built from the intent the splash started, with whatever extras the splash put on
        // it.
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** As WelvoNoDetailFragment.onAttach builds it. */
    private fun detailViewModel() = ProviderFactory(MissionUseCaseProvider(component.missionRepositoryProvider, 0), 1).get() as MissionActionViewModel

    /** The member takes the mission; home's data observer then fetches its summary (the banner's). */
    private fun assignAndFetchSummary(missionId: String) = runBlocking {
        // A failed assignment stops the test here, before any screen is built on a mission the
        // member does not have.
        assertTrue(component.postAssignmentMissionProvider.get().changePassword(missionId) is ApiResult.Success)
        val c = MSAApplication.appComponent as AppComponentImpl
        // Built from the signed-in app component's own modules, so fetchAll runs with the session
        // that signIn set.
        val home = MissionComponent(c.locationModule, c.preferenceModule, ComponentProvider.provideRemoteConfigComponent(), c.analyticsModule)
        assertTrue(home.missionApiRepositoryProvider.get().fetchAll() is ApiResult.Success)
    }

    /**
     * Fails the test at once unless the event call returns Success, so a later screen check never
     * runs on a task that was not done.
     */
    private fun taskDone(event: String) =
        assertTrue(runBlocking { component.postMissionTaskEventUseCaseProvider.get().requestToken(event, 3, null) } is ApiResult.Success)

    /** The intent HomeActivity.showMissionBanner starts. */
    private fun openFromHomeBanner(assignmentId: String) = Robolectric.buildActivity(MissionMainActivity::class.java,
        createIntentIfClassExists("id.belvotra.xmission.presentation.MissionMainActivity", MsaNavigation.packageName)!!
            .putExtra("KEY_MISSION_ID", assignmentId)).setup()

    /** A destination of the nav graph, or a tab of the mission detail (MissionDetailFragment, its start). */
    private fun fragment(screen: MissionMainActivity, name: String): Fragment? =
        screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { it.javaClass.simpleName == name }

    /**
     * Null while the fragment is absent or its view is not yet created, which keeps waitFor
     * polling.
     */
    private fun page(screen: MissionMainActivity, name: String) = fragment(screen, name)?.view

    /**
     * Looks only in the ongoing tab's list.
     */
    private fun card(screen: MissionMainActivity, task: String) = row(page(screen, "OngoingMissionFragment"), task)

    /** The page list's row showing that text, scrolled to (a phone's screen holds only the first ones). */
    private fun row(page: View?, text: String): View? {
        // With no page, or no mission_rv in it, the result is null.
        val list = page?.findViewById<RecyclerView>(R.id.mission_rv) ?: return null
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling and then forcing measure and layout at the list's current size binds the
            // holder for i without waiting for a frame. For example, with 6 items and room for 3,
            // item 5 only gets a holder after this.
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            // Returns the first row whose texts contain the wanted text. Each position is read
            // right after it is bound, because rows scrolled away can be recycled.
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text in texts(it) }?.let { return it }
        }
        return null
    }
}
