/*
 * Assembles a MatchmakingComponent from many collaborators, and decodes JSON into lists of chat
 * room participants. Most collaborators come from static fields on helper objects: when a field is
 * null, the component is created and written back, so later calls reuse it. The remote config
 * component is resolved first because the config and env components both take it as a constructor
 * argument. The chat component is built next and then passed into the matchmaking component along
 * with the rest.
 */
package app.component

import android.content.Context
import chat.di.ChatComponentImpl
import app.chat.di.ContextHolder
import app.chat.di.MatchMakingModule
import app.common.ComponentProvider
import app.holder.ProviderHolder
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.logging.getProfileComponent
import app.logging.mainComponent
import config.ConfigComponent
import app.prefs.AppUtils as PrefAppUtils
import app.remoteconfig.RemoteConfigModule
import app.support.AppUtils as SupportAppUtils
import com.squareup.moshi.Types
import app.util4.AppUtils
import analytics.otp.ResendOtpTracker
import core.ApplicationComponent
import com.squareup.moshi.Moshi
import format.CurrencyFormatter
import di.providers.AppContextHolder
import env.EnvComponent
import id.belvotra.chatapi.data.db_dto.room_list.RoomDto
import id.belvotra.toolkit.extension.moshi.addAdapters
import java.io.IOException
import matchmaking.MatchmakingComponent
import storage.StorageComponent

object AppComponents {

    @JvmStatic
    fun createAppComponent(context: Context): MatchmakingComponent {
        val main = ViewUtils.mainComponent
        // Created lazily and cached in AppUtils; the config and env components below take this
        // instance as a dependency.
        val rc = AppUtils.remoteConfigComponent ?: RemoteConfigModule.create().also { AppUtils.remoteConfigComponent = it }
        val config = PrefAppUtils.configComponent ?: ConfigComponent(AppUtils.getAnalyticsComponent(context), rc).also { PrefAppUtils.configComponent = it }
        val profile = ViewUtils.getProfileComponent(context)
        val env = ComponentProvider.provideAppEnv(context)
        val holder = ProviderHolder(ResendOtpTracker(context))
        val analytic = AppUtils.getAnalyticsComponent(context)
        val app2 = ViewUtils.component ?: ApplicationComponent(ViewUtils(), context.applicationContext).also { ViewUtils.component = it }
        val localStorage = CurrencyFormatter.localStorageComponent ?: StorageComponent(PrefAppUtils(), AppContextHolder(context), SupportAppUtils()).also { CurrencyFormatter.localStorageComponent = it }
        val svcProvider = CurrencyFormatter.getServiceProvider(context)
        val context2 = ContextHolder(context)
        val app3 = ViewUtils.getAuthComponent(context)
        val env2 = AppUtils.envComponent ?: EnvComponent(ComponentProvider(), AppUtils.remoteConfigComponent ?: RemoteConfigModule.create().also { AppUtils.remoteConfigComponent = it }).also { AppUtils.envComponent = it }
        val service = ChatComponentImpl(
            MatchMakingModule(),
            context2,
            app2,
            localStorage,
            svcProvider,
            app3,
            env2
        )
        // Reads the cache field that was filled above, so the fallback only runs if that field no
        // longer holds the stored value.
        val localStorage2 = CurrencyFormatter.localStorageComponent ?: StorageComponent(PrefAppUtils(), AppContextHolder(context), SupportAppUtils()).also { CurrencyFormatter.localStorageComponent = it }
        return MatchmakingComponent(MatchMakingModule(), main, rc, config, profile, env, holder, analytic, service, localStorage2)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseRoomDtoList(value: String?): List<RoomDto.ChatRoomsParticipantDto> {
        // A new Moshi builder is made on every call, and addAdapters must run before build so that
        // its adapters are registered.
        val builder = Moshi.Builder()
        val adapter = Types.newParameterizedType(List::class.java, RoomDto.ChatRoomsParticipantDto::class.java)
        builder.addAdapters()
        // Null input skips parsing, and malformed JSON makes fromJson throw instead of returning.
        // For example, "[]" yields an empty list, and the literal "null" yields null, which
        // becomes an empty list below.
        val result = value?.let { builder.build().adapter<List<RoomDto.ChatRoomsParticipantDto>>(adapter).fromJson(it) }
        return result ?: emptyList()
    }
}
