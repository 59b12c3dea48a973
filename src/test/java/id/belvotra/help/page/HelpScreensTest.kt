package id.belvotra.help.page

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.help.SessionViewModel
import app.mapping.ApiResult
import com.britefen.ymchat.YMChat
import format.CurrencyFormatter
import helpui.StateViewBinding
import id.belvotra.help.page.chatbot.ChatBotActivity
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.waitFor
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

/**
 * Help (the help screens' FeatureComponent, as ViewUtils.componentOf keeps it): the help menu opens
 * the help centre page with the signed-in user's token and gets the user's bridge session; the
 * chatbot opens the bot with the user's referral id (from the identities route) and the journey the
 * link names, and closing the bot closes the chatbot screen; it shows the network error when the
 * user's identity is not found.
 */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = CurrencyFormatter.getLocalStorageComponent(app)

    /** What sign-in stores: the leader's id and the access token (NetworkHelperImpl). */
    private fun signIn(leaderId: String, accessToken: String) {
        storage.getUserStore().setPhoneNumber(leaderId)
        storage.getSessionPreferences().setUserName(accessToken)
    }

    @After
    fun signOut() {
        storage.getUserStore().setPhoneNumber(null)
        storage.getSessionPreferences().setUserName("")
    }

    private fun openChatBot(slug: String?): ChatBotActivity =
        Robolectric.buildActivity(ChatBotActivity::class.java,
            Intent(app, ChatBotActivity::class.java).putExtra("KEY_CHAT_JOURNEY_SLUG", slug)).setup().get()

    @Test
    fun theHelpMenuOpensTheHelpCentrePageWithTheUsersToken() {
        signIn("L-71", "access-71")

        val menu = Robolectric.buildActivity(HelpMenuActivity::class.java,
            Intent(app, HelpMenuActivity::class.java).putExtra("HELP_PATH", "faq/arisan")).setup().get()

        val page = shadowOf(menu.webView)
        assertEquals("https://care.backend.example/goid/faq/arisan", page.lastLoadedUrl)
        assertEquals("Bearer access-71", page.lastAdditionalHttpHeaders["Authorization"])
        assertEquals("L-71", page.lastAdditionalHttpHeaders["Go-User-Id"])
    }

    @Test
    fun theHelpMenuGetsTheSignedInUsersBridgeSession() {
        id.belvotra.main.signIn("081234567471", "Rahma Dewi")
        val menu = Robolectric.buildActivity(HelpMenuActivity::class.java, Intent(app, HelpMenuActivity::class.java)).setup().get()
        // The session the menu asks for as it opens, through the same view model.
        val session = ViewModelProvider(menu, menu.viewModelFactory)[SessionViewModel::class.java]
        assertTrue(runBlocking { session.setMumSessionUseCase.fetch() } is ApiResult.Success)
    }

    @Test
    fun theChatbotStartsWithTheUsersReferralIdAndTheLinksJourney() {
        signIn("L-72", "access-72")
        // The user has opened My Referral, which made the referral code.
        val code = ManifestProvidersShadow.BACKEND.referrals.referralCode("L-72")

        val chat = openChatBot("journeySlugBelvotraBalance")

        waitFor { shadowOf(chat).peekNextStartedActivity()?.component?.className == "com.britefen.ymchat.YellowBotWebViewActivity" }
        val config = YMChat.getInstance().config!!
        assertEquals(code, config.ymAuthenticationToken)
        assertEquals("journeySlugBelvotraBalance", config.payload!!["JourneySlug"])
        assertEquals(View.GONE, (chat.binding as StateViewBinding).stateView.visibility)

        val botIntent = shadowOf(chat).nextStartedActivity
        @Suppress("UNCHECKED_CAST") // the SDK's own chat screen, internal to it
        val botScreen = Class.forName(botIntent.component!!.className) as Class<Activity>
        val bot = Robolectric.buildActivity(botScreen, botIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        findText(bot.window.decorView, "Close")!!.performClick()
        assertTrue(bot.isFinishing)
        assertTrue(chat.isFinishing)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun anUnknownUsersChatbotShowsTheNetworkError() {
        signIn("L-73", "access-73")

        val chat = openChatBot(null)

        val state = (chat.binding as StateViewBinding).stateView
        val networkError = chat.getString(id.belvotra.ui.R.string.network_error_msg)
        waitFor { state.titleError.text.toString() == networkError }
        assertEquals(View.VISIBLE, state.visibility)
        assertEquals(null, shadowOf(chat).peekNextStartedActivity())
    }
}
