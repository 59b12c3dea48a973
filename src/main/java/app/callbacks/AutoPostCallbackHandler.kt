package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.views.AutoPostHashtagBinding
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import id.belvotra.autopost.presentation.AutoPostMainActivity
import io.reactivex.FlowableEmitter
import rxfunctions.Action
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import transport.Uploader

class AutoPostCallbackHandler(private val target: Any) : Uploader.UploadTask, Continuation, Action,
    ProgramaticContextualTriggers.Listener, ActivityResultCallback<Any?> {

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

    override fun onActivityResult(o1: Any?) =
        (target as AutoPostMainActivity).run {
            val result = o1 as ActivityResult
            // Only a RESULT_OK result with a non-empty caption changes the text box and sets
            // useCaptionTemplate; a cancel or an empty caption leaves both unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val caption = result.data?.getStringExtra("RESULT_CAPTION") ?: ""
                if (caption.isNotEmpty()) {
                    (binding as AutoPostHashtagBinding).textbox.setText(caption)
                    useCaptionTemplate = true
                }
            }
        }

    /**
     * Here target must be a FlowableEmitter of String, or the cast throws.
     */
    override fun onEventTrigger(s: String) =
        ProgrammaticContextualTriggerFlowableModule.b(target as FlowableEmitter<String>, s)

    override fun run() = DisplayCallbacksImpl.h(target as DisplayCallbacksImpl)
}
