package id.belvotra.main

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di11.AppComponentImpl
import app.logging.ViewUtils
import app.logging.getProfileComponent
import app.mapping.ApiResult
import backend.MissionRoutes.Task
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.services.NotificationService
import id.belvotra.xmart.main.MartMainActivity
import id.belvotra.xmission.presentation.MissionMainActivity
import id.belvotra.xmission.presentation.bottomsheet.TaskInfoBottomSheet
import injection.MissionComponentFactory
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Links as the system hands them to MainActivity (the manifest's VIEW filters), looked up by the
 * dynamic-link stand-in and routed by the app's link handlers: a signed-in user's mission link
 * opens the mission screen on the task it names; a signed-out user's link opens the splash; a link
 * that is no app link shows the invalid-link dialog, whose button closes it. A pushed message with
 * a DEEP_LINK is shown as a notification, and its tap opens the linked screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getSessionClearer().invoke()

    /** Signs in, then looks up the user's referral id as the login does after it: the link handlers take it as signed in. */
    private fun signInWithReferralId(phone: String) {
        val leaderId = signIn(phone, "Rina")
        backend.referrals.referralCode(leaderId)
        runBlocking { ViewUtils.getProfileComponent(app).getReferralIdentityUseCase().invokeWithRetry(3) }
    }

    /** Hands [link] to the activity the manifest names for it, as the system does; returns it and what it started. */
    private fun follow(link: String): Pair<MainActivity, List<Intent>> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to generateSequence { shadowOf(main).nextStartedActivity }.toList()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aMissionLinkOpensTheMissionScreenOnTheTaskItNames() {
        signInWithReferralId("081234567950")
        backend.missions.offer("M-LINK", "Kenali aplikasi", Task("guide_read", "Baca panduan", 5,
            mapOf("description" to "Baca panduan sampai habis.", "button" to mapOf("text" to "Buka panduan", "deeplink" to ""))))
        val assign = MissionComponentFactory.create(app).postAssignmentMissionProvider.get()
        assertTrue(runBlocking { assign.changePassword("M-LINK") } is ApiResult.Success)

        val (_, started) = follow("https://prod.links.example/app/mission?mission-id=M-LINK&sequence-number=1")
        val mission = started.single()
        assertEquals(MissionMainActivity::class.java.name, mission.component!!.className)
        val screen = Robolectric.buildActivity(MissionMainActivity::class.java, mission).setup().get()

        // The link's task is a drawer task: its info sheet opens without a tap.
        val sheet = { fragments(screen.supportFragmentManager).filterIsInstance<TaskInfoBottomSheet>().firstOrNull()?.view }
        waitFor { sheet() != null }
        assertTrue(texts(sheet()).containsAll(listOf("Baca panduan", "Baca panduan sampai habis.")))
    }

    @Test
    fun aSignedOutUsersLinkOpensTheSplash() {
        val (_, started) = follow("https://prod.links.example/app/mart")
        assertEquals(listOf(SplashActivity::class.java.name), started.map { it.component!!.className })
    }

    @Test
    fun aLinkThatIsNoAppLinkShowsTheInvalidLinkDialogWhoseButtonClosesIt() {
        val (main, started) = follow("belvotra://openapp/app/mart")
        assertTrue(started.isEmpty())
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(texts(dialog.window!!.decorView).contains(main.getString(id.belvotra.navigation.R.string.dialog_title_intent_action_invalid)))

        dialog.findViewById<View>(id.belvotra.ui.R.id.btnActionNegative).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPushedLinkIsShownAsANotificationWhoseTapOpensTheLinkedScreen() {
        signInWithReferralId("081234567952")
        // FCM hands a push to the app's service for the messaging event, which runs it on a worker thread.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(NotificationService::class.java.name, app.packageManager.resolveService(event, 0)!!.serviceInfo.name)
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-952").putExtra("from", "sender")
            .putExtra("TITLE", "Coba Mart").putExtra("DESCRIPTION", "Jual produk dari HP kamu")
            .putExtra("DEEP_LINK", "https://prod.links.example/app/mart")
        val service = Robolectric.buildService(NotificationService::class.java, push).create().get()
        val worker = thread { service.handleIntent(push) }
        waitFor { !worker.isAlive }

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Coba Mart", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Jual produk dari HP kamu", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MartMainActivity::class.java.name, opened.component!!.className)
        val mart = Robolectric.buildActivity(MartMainActivity::class.java, opened).setup().get()
        assertTrue(texts(mart.window.decorView).contains("What is Mart?"))
    }
}
