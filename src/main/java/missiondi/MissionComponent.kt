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
        val service = createRetrofit(envComponent.getSettingsStore().baseUrl, coreComponent.authService)
            .create(SyriRen::class.java)
        val preferences = localStorageComponent.getUserStore()
        val repository = SyriRenRepositoryImpl(
            service,
            ResponseMapper(ResponseMapper.CLAIMED_MISSION_IMPL) as Mapper<MissionEventResponseResultWrapper, MissionEventResultWrapper>,
            ResponseMapper2(0) as Mapper<SummaryMissionResponse, SummaryMissionModel>,
            preferences,
            remoteConfigComponent.preferences()
        )
        PostMissionTaskEventUseCaseImpl(repository, preferences)
    }

    val missionServiceProvider: Provider<SyriRen> = Provider {
        createRetrofit(envComponent.getSettingsStore().baseUrl, coreComponent.authService)
            .create(SyriRen::class.java)
    }

    val missionApiRepositoryProvider: Provider<CollectionRepository> = Provider {
        SyriRenRepositoryImpl(
            missionServiceProvider.get(),
            ResponseMapper(ResponseMapper.CLAIMED_MISSION_IMPL) as Mapper<MissionEventResponseResultWrapper, MissionEventResultWrapper>,
            ResponseMapper2(0) as Mapper<SummaryMissionResponse, SummaryMissionModel>,
            localStorageComponent.getUserStore(),
            remoteConfigComponent.preferences()
        )
    }

    /** Assigns a mission by its id (the repository's delete). */
    val postAssignmentMissionProvider: Provider<PasswordChangeSource> = Provider {
        MissionClaimSource(missionApiRepositoryProvider.get())
    }

    val postAssignmentMissionViewModelProvider: Provider<PostAssignmentMissionViewModel> = Provider {
        PostAssignmentMissionViewModel(postAssignmentMissionProvider.get())
    }
}
