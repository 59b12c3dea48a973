package app.callbacks

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import io.reactivex.FlowableEmitter
import rxfunctions.Action
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import transport.Uploader

/**
 * Library members that the optimizer merged into AutoPostCallbackHandler (a datatransport upload
 * task, a Crashlytics task continuation and Firebase In-App Messaging callbacks). The libraries
 * provide them; kept out of the build.
 */
class AutoPostCallbackHandlerLibraryCopies(private val target: Any) : Uploader.UploadTask, Continuation, Action,
    ProgramaticContextualTriggers.Listener {

    /**
     * Every stored active context is rescheduled with the same second argument, 1, and call always
     * returns null.
     */
    override fun call() = (target as ContextRescheduler).run {
        store.loadActiveContexts().forEach {
            scheduler.schedule(it, 1)
        }
        null
    }

    override fun then(g: Task<*>) = SessionReportingCoordinator.a(target as SessionReportingCoordinator, g)

    /**
     * Here target must be a FlowableEmitter of String, or the cast throws.
     */
    override fun onEventTrigger(s: String) =
        ProgrammaticContextualTriggerFlowableModule.b(target as FlowableEmitter<String>, s)

    override fun run() = DisplayCallbacksImpl.h(target as DisplayCallbacksImpl)
}
