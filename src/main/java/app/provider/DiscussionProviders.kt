package app.provider

import animation.MainComponent
import app.reaction.ArchiveService
import app.reaction.CancelService
import app.reaction.StatusService
import discussion.GetProductDiscussionReportingReasonListUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import service.ServiceModuleApi

/**
 * The discussion graph's providers that DiscussionDetailViewModelFactory takes by type. Each asks
 * its source again at every get().
 */
object DiscussionProviders {

    /** Likes a reply through the social product module's reaction actions. */
    class ArchiveServiceProvider(private val module: ServiceModuleApi) : Provider<ArchiveService> {
        override fun get(): ArchiveService = module.reactionDeletion
    }

    /** Takes a like back through the social product module's reaction actions. */
    class CancelServiceProvider(private val module: ServiceModuleApi) : Provider<CancelService> {
        override fun get(): CancelService = module.reactionLoader
    }

    /** The application's scope, whose jobs outlive the screen. */
    class ExecutionScopeProvider(private val component: MainComponent) : Provider<CoroutineScope> {
        override fun get(): CoroutineScope = component.coroutineScope
    }

    /** The reasons a user may pick when reporting a reply. */
    class ReportingReasonListProvider(
        private val module: ServiceModuleApi
    ) : Provider<GetProductDiscussionReportingReasonListUseCase> {
        override fun get(): GetProductDiscussionReportingReasonListUseCase = module.productDiscussionReportingReasonListUseCase
    }

    /** Reports a reply through the social product module's reaction actions. */
    class StatusServiceProvider(private val module: ServiceModuleApi) : Provider<StatusService> {
        override fun get(): StatusService = module.reactionUpdate
    }
}
