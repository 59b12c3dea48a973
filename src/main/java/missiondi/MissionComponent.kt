package missiondi

import app.auth.di.AuthComponent
import app.di.factories.ResponseMapper
import app.di.factories.ResponseMapper2
import app.mapping.Mapper
import app.remoteconfig.RemoteConfigModule
import app.verification.api.SessionTokenSource
import env.EnvComponent
import id.belvotra.mission_api.data.dto.MissionEventResponseResultWrapper
import id.belvotra.mission_api.data.dto.SummaryMissionResponse
import id.belvotra.mission_api.data.repository.SyriRenRepositoryImpl
import id.belvotra.mission_api.domain.usecases.PostMissionTaskEventUseCaseImpl
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import app.mission.mapper.MissionDetailMapper
import app.mission.mapper.WelvoNoMapper
import app.mission3.FetchLatestTaskUseCase
import app.mission3.FetchLatestTaskUseCaseImpl
import app.mission3.LatestTaskRepository
import app.mission3.MissionProgressRepositoryImpl
import app.whatsapp.WaMessageItemMapper
import app.whatsapp.WaMessageRecipientMapper
import app.whatsapp.WaMessageTemplatesMapper
import id.belvotra.xmission.data.repository.MissionRepositoryImpl
import missiondata.MissionRepository
import androidx.lifecycle.ViewModel
import app.verification.api.MissionClaimSource
import app.verification.api.PasswordChangeSource
import mission.MissionEventResultWrapper
import mission3.PostAssignmentMissionViewModel
import repository2.CollectionRepository
import mission.SummaryMissionModel
import storage.StorageComponent
import syriren.SyriRen

/**
 * The mission graph of the mission event worker: the mission service on the auth client and the
 * env's base URL, its repository and the task event use case, built anew on each get().
 * The mission screens (MissionMainActivity, as animation.MissionComponent) read the service,
 * repository, assignment use case and its view model from the providers below it.
 */
@Suppress("UNCHECKED_CAST")
class MissionComponent(
    coreComponent: AuthComponent,
    localStorageComponent: StorageComponent,
    remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent,
    envComponent: EnvComponent,
) {
    val componentImpl: MissionComponent
        get() = this

    val postMissionTaskEventUseCaseProvider: Provider<SessionTokenSource> = Provider {
        val service = createRetrofit(envComponent.getSettingsStore().baseUrl, coreComponent.okHttpClient)
            .create(SyriRen::class.java)
        val preferences = localStorageComponent.getUserStore()
        val repository = SyriRenRepositoryImpl(
            service,
            ResponseMapper(ResponseMapper.CLAIMED_MISSION_IMPL) as Mapper<MissionEventResponseResultWrapper, MissionEventResultWrapper>,
            ResponseMapper2(0) as Mapper<SummaryMissionResponse, SummaryMissionModel>,
            preferences,
            remoteConfigComponent.remoteConfig()
        )
        PostMissionTaskEventUseCaseImpl(repository, preferences)
    }

    val missionServiceProvider: Provider<SyriRen> = Provider {
        createRetrofit(envComponent.getSettingsStore().baseUrl, coreComponent.okHttpClient)
            .create(SyriRen::class.java)
    }

    val missionApiRepositoryProvider: Provider<CollectionRepository> = Provider {
        SyriRenRepositoryImpl(
            missionServiceProvider.get(),
            ResponseMapper(ResponseMapper.CLAIMED_MISSION_IMPL) as Mapper<MissionEventResponseResultWrapper, MissionEventResultWrapper>,
            ResponseMapper2(0) as Mapper<SummaryMissionResponse, SummaryMissionModel>,
            localStorageComponent.getUserStore(),
            remoteConfigComponent.remoteConfig()
        )
    }

    /** Assigns a mission by its id (the repository's delete). */
    val postAssignmentMissionProvider: Provider<PasswordChangeSource> = Provider {
        MissionClaimSource(missionApiRepositoryProvider.get())
    }

    val postAssignmentMissionViewModelProvider: Provider<PostAssignmentMissionViewModel> = Provider {
        PostAssignmentMissionViewModel(postAssignmentMissionProvider.get())
    }

    /** The mission screens' repository: the running and finished missions, WA templates and the last completed task. */
    val missionRepositoryProvider: Provider<MissionRepository> = Provider {
        MissionRepositoryImpl(
            missionServiceProvider.get(),
            localStorageComponent.getUserStore(),
            MissionDetailMapper(),
            WaMessageTemplatesMapper(WaMessageItemMapper(WaMessageRecipientMapper())),
            WelvoNoMapper()
        )
    }

    val completedTaskUseCaseProvider: Provider<LatestTaskRepository> = Provider {
        MissionProgressRepositoryImpl(missionRepositoryProvider.get(), missionApiRepositoryProvider.get())
    }

    val missionUseCaseProvider: Provider<FetchLatestTaskUseCase> = Provider {
        FetchLatestTaskUseCaseImpl(missionRepositoryProvider.get(), completedTaskUseCaseProvider.get())
    }

    /** The nudge floating button's use cases, from the matchmaking session component (set by injection.MissionComponentFactory). */
    lateinit var getSavedResourceFloatingButtonUseCaseProvider: Provider<SessionRefresher>
    lateinit var countNudgeFloatingButtonUseCaseProvider: Provider<SessionClearer>

    /** The assign mission screen's view model, as its view model factory takes it. */
    val viewModelProvider: Provider<ViewModel> = Provider { postAssignmentMissionViewModelProvider.get() }
}
