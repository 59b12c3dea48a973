package matchmaking

import analytics2.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import animation.MainComponent
import app.analytic.di.AnalyticComponent
import app.bravomex.mapper.AcceptZalvatroRequestMapper
import app.bravomex.mapper.CreateBravomexRequestMapper
import app.bravomex.mapper.ParticipationRoleMapper
import app.core.factory.DtoMapper
import app.mapping.Mapper
import app.syvator.ZalvatroRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import id.belvotra.xmatchmaking.data.repository.matchmaking.MatchMakingRepositoryImpl
import app.chat.di.MatchMakingModule
import app.data.session.QuickChatPreferences
import app.di11.ViewModelFactory
import app.holder.ProviderHolder
import app.matchmaking.api.MatchmakingApi
import app.matchmaking2.MatchmakingRolePreferences
import app.profile4.ProfileComponentImpl
import app.remoteconfig.RemoteConfigModule
import catalog.data.CatalogApiImpl
import chat.di.ChatComponentImpl
import config.ConfigComponent
import config.RemoteConfig
import di.ServiceComponentImpl
import id.belvotra.xmatchmaking.data.repository.participation.ParticipationRepositoryImpl
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import javax.inject.Provider
import participation.fetch.ParticipationFetcher
import storage.StorageComponent
import velnonix.QuickChatConfig

/**
 * The matchmaking screens' component, built by AppComponents.createAppComponent from the shared
 * components and the chat component. Each provider builds a new view model on every get().
 */
class MatchmakingComponent(
    val matchMakingModule: MatchMakingModule,
    val mainComponent: MainComponent?,
    val remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent,
    val configComponent: ConfigComponent,
    val profileComponent: ProfileComponentImpl,
    val serviceComponent: ServiceComponentImpl,
    val providerHolder: ProviderHolder,
    val analyticsComponent: AnalyticComponent,
    val chatComponent: ChatComponentImpl,
    val localStorageComponent: StorageComponent
) {
    /** The role lookup: participation from the matchmaking API, the role cached per user. */
    val matchMakingMainViewModelProvider: Provider<ViewModel> = Provider {
        val matchmakingApi = chatComponent.databaseProvider.get().create(MatchmakingApi::class.java)
        MatchMakingMainViewModel(
            ParticipationFetcher(ParticipationRepositoryImpl(matchmakingApi, ParticipationRoleMapper())),
            MatchmakingRolePreferences(
                localStorageComponent.getPreferences(),
                localStorageComponent.getUserStore()
            )
        )
    }

    /** The chat room: socket, room list and room detail from the chat component. */
    val chatRoomViewModelProvider: Provider<ViewModel> = Provider {
        ChatRoomViewModel(
            chatComponent.chatUseCase.get(),
            localStorageComponent.getUserStore(),
            CatalogApiImpl(chatComponent.roomDetailRepository.get()),
            chatComponent.roomListViewModelProvider.get(),
            QuickChatConfig(remoteConfigComponent.remoteConfig()),
            QuickChatPreferences(localStorageComponent.getPreferences()),
            chatComponent.okHttpProvider.get()
        )
    }

    /** The matchmaking API over the chat component's Retrofit. */
    val apiProvider: Provider<MatchmakingApi> = Provider {
        chatComponent.databaseProvider.get().create(MatchmakingApi::class.java)
    }

    /** The chat room list's use case, from the chat component. */
    val roomListUseCaseProvider: Provider<Any> = Provider { chatComponent.roomListViewModelProvider.get() }

    /** The stored user (phone number), as the chat room view model reads it. */
    val preferenceStoreProvider: Provider<Any> = Provider { localStorageComponent.getUserStore() }

    /** The matchmaking requests repository over the matchmaking API. */
    @Suppress("UNCHECKED_CAST")
    val matchMakingRepositoryProvider: Provider<Any> = Provider {
        MatchMakingRepositoryImpl(
            apiProvider.get(),
            CreateBravomexRequestMapper(),
            DtoMapper(1) as Mapper<ZalvatroRequestDto, List<ZalvatroRequest>>,
            AcceptZalvatroRequestMapper()
        )
    }

    /** The signed-in leader's profile, from the profile component. */
    val leaderServiceProvider: Provider<Any> = Provider { profileComponent.getBriteRiaFetcher() }

    /** The user profiles, from the profile component. */
    val userRepositoryProvider: Provider<Any> = Provider { profileComponent.getUserDataSource() }

    /** The image upload service, from the service component. */
    val uploadServiceProvider: Provider<Any> = Provider { serviceComponent.getMapper() }

    /** Saves the signed-in leader's profile, from the profile component. */
    val briteRiaServiceProvider: Provider<Any> = Provider { profileComponent.getBriteRiaSaver() }

    /** The remote config, shared with the rest of the app. */
    val remoteConfigProvider: Provider<RemoteConfig> = remoteConfigComponent.remoteConfigProvider

    /** The app's analytics tracker. */
    val analyticsProvider: Provider<AnalyticsTracker> = Provider { analyticsComponent.analyticsTracker }

    fun viewModelFactory(): ViewModelProvider.Factory = ViewModelFactory(
        mapOf(
            MatchMakingMainViewModel::class.java to matchMakingMainViewModelProvider,
            ChatRoomViewModel::class.java to chatRoomViewModelProvider
        )
    )
}
