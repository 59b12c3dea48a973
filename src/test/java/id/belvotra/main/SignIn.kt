package id.belvotra.main

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di11.AppComponentImpl
import app.login.data.LoginSessionManager
import app.mapping.ApiResult
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.loginregister.data.repository.LoginRepositoryImpl
import id.belvotra.social.application.MSAApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the OTP verify path and registration store: tokens, leader, id and profile; returns the leader id. */
fun signIn(phone: String, name: String, picture: String? = null): String = runBlocking {
    val (login, leaderId) = login(phone)
    val component = MSAApplication.appComponent as AppComponentImpl
    assertTrue(component.contentServiceProvider.get().updateBriteRia(leaderId, BriteRia(leaderId, name, "Leader", picture, null)).execute().isSuccessful)
    login.saveLeaderId(leaderId)
    login.saveBriteRia(BriteRia(leaderId, name, "Leader", picture, null))
    leaderId
}

/** What the OTP verify path stores: the tokens, the leader and its id. */
fun signIn(phone: String) = runBlocking {
    val (login, leaderId) = login(phone)
    login.saveLeaderId(leaderId)
}

/** Signs [phone] in and stores the leader; returns the session and the leader id. */
private suspend fun login(phone: String): Pair<LoginSessionManager, String> {
    val component = MSAApplication.appComponent as AppComponentImpl
    val auth = component.authSessionProvider.get()
    auth.requestOtp(phone).data()
    val token = auth.verifyOtp(phone, ManifestProvidersShadow.BACKEND.auth.otpFor(phone)!!, OtpChannel.SMS).data()
    val repository = LoginRepositoryImpl(
        component.preferenceModule.getSettingsStore(), component.preferenceModule.getSessionPreferences(),
        component.leaderModule.getLeaderApi(), component.leaderDataSourceProvider.get(),
        component.briteRiaRepositoryProvider.get()
    )
    val login = LoginSessionManager(repository, component.preferenceModule.getMessageListener())
    login.setListener(token)
    val leader = login.fetchLeader("+62" + phone.drop(1)).data()
    login.saveLeader(leader)
    return login to leader.id.toString()
}

private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError(toString())

/** Runs the main looper until [condition] holds; fails when it does not within 10 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("condition not met in 10 s", condition())
}

/** The texts [view] and the views inside it hold, in layout order. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Where [view] begins in its window (Robolectric's 320x470 dp); null when it is hidden or lies outside the window. */
fun windowTop(view: View): Int? {
    val visible = Rect()
    return if (view.isShown && view.getGlobalVisibleRect(visible)) visible.top else null
}
