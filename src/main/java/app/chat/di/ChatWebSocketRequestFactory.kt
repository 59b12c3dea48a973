/*
 * Builds the OkHttp Request used to open the chat WebSocket. It reads the preference, session and
 * settings stores from their providers and resets the settings to defaults. It then adds
 * authorization, user id and app version headers and sets the URL through backendUrl. A new
 * Request is built on every get().
 */
package app.chat.di

import dagger.internal.Factory
import javax.inject.Provider
import app.prefs.PreferenceStore
import app.session.SessionPreferences
import app.settings.SettingsStore
import id.belvotra.network.backendUrl
import okhttp3.Request

class ChatWebSocketRequestFactory(
    private val module: MatchMakingModule,
    private val prefProvider: Provider<PreferenceStore>,
    private val tokenRepositoryProvider: Provider<SessionPreferences>,
    private val urlConfigProvider: Provider<SettingsStore>,
) : Factory<Request> {
    override fun get(): Request {
        val pref = prefProvider.get()
        val tokenRepository = tokenRepositoryProvider.get()
        val urlConfig = urlConfigProvider.get()
        urlConfig.resetDefaults()
        val builder = Request.Builder()
        builder.header("Authorization", "Bearer ${tokenRepository.getUserName()}")
        // A null phone number gives an empty Go-User-Id header rather than leaving the header out.
        builder.header("Go-User-Id", pref.getPhoneNumber() ?: "")
        builder.header("X-App-Version", "2.69.2")
        builder.url(backendUrl("wss://chat.service.example/v1/ws/client"))
        return builder.build()
    }
}
