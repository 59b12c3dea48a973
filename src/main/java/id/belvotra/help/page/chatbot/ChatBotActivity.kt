/*
 * Opens a support chat, or sends the user to an external messaging app, depending on a remote
 * config flag. When the flag is on, onCreate builds a view intent, starts it if one was built, and
 * finishes at once. When it is off, it observes ChatBotViewModel.resultState and asks for a token.
 * handleDataState maps Loading and Failure to the state view, and on Success passes the token to
 * YMChat and starts the bot. The bot's close callback ends the activity.
 */
package id.belvotra.help.page.chatbot

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.britefen.ymchat.YMChat
import com.britefen.ymchat.YMConfig
import config.RemoteConfig
import helpui.StateViewBinding
import app.di6.FeatureComponent
import id.belvotra.help.R
import app.mapping.ApiResult as ResourceState
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import javax.inject.Inject
import app.logging.ViewUtils
import app.logging.componentOf
import app.settings.ApiKeyStore

class ChatBotActivity : BaseActivity<ViewBinding>() {

    @Inject
    lateinit var keys: ApiKeyStore

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var viewModel: ChatBotViewModel

    /**
     * Inflated with no parent; the later casts of getBinding() to StateViewBinding depend on this
     * binding type.
     */
    override fun getLayoutBinding(): ViewBinding {
        return StateViewBinding.bind(layoutInflater.inflate(R.layout.activity_chat_bot, null, false))
    }

    /**
     * The base class hooks are left empty; all setup happens in onCreate.
     */
    override fun setupView(savedInstanceState: Bundle?) {}
    override fun setupData() {}
    override fun setupListener() {}

    /**
     * Injection must happen before viewModelFactory and remoteConfig are read, so it comes ahead
     * of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (ViewUtils.componentOf(this) as FeatureComponent).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChatBotViewModel::class.java)
        super.onCreate(savedInstanceState)
        if (remoteConfig.isEnabled("direct_help_page_to_wa")) {
            var waIntent: Intent? = null
            val packMan: PackageManager? = packageManager
            // If packageManager is null, no intent is built, so the activity only finishes.
            if (packMan != null) {
                try {
                    val tempIntent = Intent(Intent.ACTION_VIEW)
                    tempIntent.setPackage("com.whatsapp") // Ensure it opens with WhatsApp
                    tempIntent.data = "https://wa.me/message/EXAMPLE0000000".toUri()
                    // resolveActivity returns null when no installed activity in that package
                    // handles the link. In that case a package-free view intent lets any app that
                    // can open the link handle it, in a new task.
                    if (tempIntent.resolveActivity(packMan) != null) {
                        waIntent = tempIntent
                    } else {
                        waIntent = Intent(
                            Intent.ACTION_VIEW,
                            "https://wa.me/message/EXAMPLE0000000".toUri()
                        )
                        waIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                } catch (ex: Exception) {
                    val message = ex.toString()
                }
            }

            if (waIntent != null) {
                startActivity(waIntent)
            }
            // Runs whether or not an intent was started, so this screen never stays open on the
            // flag path.
            finish()
        } else {
            // The observer is tied to this activity's lifecycle, so updates arrive only while it
            // is started.
            viewModel.resultState.observe(this, Observer(::handleDataState))
            viewModel.getDataConfig()

            (getBinding() as StateViewBinding).stateView.visibility = View.VISIBLE
        }
    }

    private fun handleDataState(result: ResourceState<String>) {
        (getBinding() as StateViewBinding).run {
            stateView.visibility = View.VISIBLE
            if (result is ResourceState.Loading) {
                stateView.setType(MsStateView.Type.LOADING)
            } else if (result is ResourceState.Failure) {
                stateView.setType(MsStateView.Type.ERROR_NETWORK)
                // Retry calls getDataConfig again, which emits Loading first, so the view returns
                // to the loading state.
                stateView.setOnRetryCallback {
                    viewModel.getDataConfig()
                }
            } else if (result is ResourceState.Success) {
                stateView.visibility = View.GONE
                // This string is the referralId that ChatBotViewModel puts into Success.
                val token = result.data
                keys.getApiKey()
                val ymChatInstance = YMChat.getInstance()
                val config = YMConfig("YOUR_BOT_ID")
                config.ymAuthenticationToken = token
                // The device id from the view model's preference store is sent to the bot as the
                // device token.
                config.deviceToken = viewModel.prefManager.getDeviceId()
                config.customBaseUrl = "https://r2.cloud.yellow.ai"
                config.version = 2;
                val slug = intent.getStringExtra("KEY_CHAT_JOURNEY_SLUG")
                // The journey payload is set only for a non-empty slug, so a missing extra starts
                // the bot with no payload.
                if (!slug.isNullOrEmpty()) {
                    val configMap = HashMap<String, Any>()
                    configMap["JourneySlug"] = slug
                    config.payload = configMap
                }
                ymChatInstance.config = config
                ymChatInstance.startChatbot(this@ChatBotActivity)
                // Closing the bot finishes this activity, so the user does not come back to an
                // empty state view.
                ymChatInstance.onBotClose {
                    finish()
                }
            }
        }
    }

    companion object {
        const val defaultState: Int = 0
    }
}
