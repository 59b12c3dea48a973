// app.tasks2.MultiTaskRunnable moved here unchanged: a copy of library
// internals merged into the app by the optimizer (dispatcher runnable built from library lambdas
// (fragment strict mode, Room, Facebook app-event queue and on-device processing, datatransport
// job service, Firestore local store and backoff) and a product-highlight refresh lambda).
// Nothing in the app creates or calls it; the served libraries provide this work. This file is
// kept out of the build (build-excluded.txt).

package app.tasks2

import android.app.job.JobParameters
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import androidx.room.c_2
import fensatix.FensaTix
import app.mapping.ApiResult
import app.velrario.bindings.VelraRioPromoBinding
import products.ProductsPagedPayloadUiModel
import app.sdk.core.AppEventQueue
import app.sdk.core.AppEventsFlusher
import app.sdk.core.OnDeviceProcessingManager
import app.sdk.core.SessionEventsState
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.firestore.bundle.BundleMetadata
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.util.ExponentialBackoff
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Runs one of several unrelated actions chosen by kind. target and argument are cast to the types
 * that kind expects, so a mismatched pair fails with ClassCastException only when run() executes,
 * not when the object is built.
 */
class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : Runnable {
    override fun run() {
        // Any kind other than 0 to 6, including a negative one, takes the last branch.
        when (kind) {
            0 -> {
                val policy = target as FragmentStrictMode.Policy
                val violation = argument as Violation
                // The policy has no listener to notify, so this always fails.
                policy.javaClass
                throw NullPointerException()
            }

            1 -> {
                val queryOp = target as c_2
                // Always ends in a NullPointerException.
                queryOp.javaClass
                Collections.emptyList<Any>()
                throw NullPointerException()
            }

            2 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvent = argument as AppEvent
                val TAG: String = AppEventQueue.TAG
                if (FensaTix.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    // The event is added while holding the store's monitor. getEventCount below is
                    // read after the lock is released.
                    synchronized(AppEventQueue.store) {
                        val events: SessionEventsState? =
                            AppEventQueue.store.getSessionEventsState(accessTokenAppId)
                        // With no session state for this pair, the event is dropped, but flush
                        // scheduling below still runs.
                        if (events != null) {
                            events.addEvent(appEvent)
                        }
                    }
                    // An immediate flush happens only when the behaviour is not EXPLICIT_ONLY and
                    // the count exceeds flushSize. With flushSize 100, a count of 100 only
                    // schedules a flush, while 101 flushes now.
                    if (AppEventsFlusher.getFlushBehavior() === FlushBehavior.EXPLICIT_ONLY
                        || AppEventQueue.store.getEventCount() <= AppEventQueue.flushSize
                    ) {
                        // At most one delayed flush is pending. A non-null flushTask means one is
                        // already scheduled, so later events do not push the 15 second deadline
                        // back.
                        if (AppEventQueue.flushTask == null) {
                            AppEventQueue.flushTask =
                                AppEventQueue.singleThreadExecutor.schedule(
                                    AppEventQueue.flushRunnable,
                                    15L,
                                    TimeUnit.SECONDS
                                )
                        }
                    } else {
                        AppEventQueue.flush(FlushReason.EVENT_THRESHOLD)
                    }
                } catch (th: Throwable) {
                    // Any failure is handed to FensaTix and not rethrown to the executor.
                    FensaTix.handleThrowable(AppEventQueue::class.java, th)
                }
            }

            3 -> {
                val str = target as String
                val appEvent2 = argument as AppEvent
                // Each class is checked and reported separately. A throw inside sendEvents is
                // charged to RemoteServiceWrapper, and the outer catch only sees failures outside
                // it.
                if (!FensaTix.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    try {
                        if (!FensaTix.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                            try {
                                // The event is sent as a one-element list.
                                RemoteServiceWrapper.sendEvents(
                                    RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                                    str,
                                    listOf<AppEvent?>(appEvent2)
                                )
                            } catch (th2: Throwable) {
                                FensaTix.handleThrowable(RemoteServiceWrapper::class.java, th2)
                            }
                        }
                    } catch (th: Throwable) {
                        FensaTix.handleThrowable(OnDeviceProcessingManager::class.java, th)
                    }
                }
            }

            4 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                val i: Int = JobInfoSchedulerService.c
                // Passing false tells JobScheduler the work is done and must not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            5 -> {
                val localStore: LocalStore = target as LocalStore
                val bundleMetadata: BundleMetadata = argument as BundleMetadata
                LocalStore.b(localStore, bundleMetadata)
            }

            6 -> {
                val exponentialBackoff: ExponentialBackoff = target as ExponentialBackoff
                val callback2 = argument as Runnable
                ExponentialBackoff.a(exponentialBackoff, callback2)
            }

            else -> {
                // state.data must be a ProductsPagedPayloadUiModel and the fragment's binding a
                // VelraRioPromoBinding, or the casts below throw.
                val state = target as ApiResult.Success<*>
                val fragment = argument as PromoProductFragment
                // On the first page, refresh the list and go back to its top.
                if ((state.data as ProductsPagedPayloadUiModel).isFirstPage) {
                    val adapter: RecyclerView.Adapter<*>? =
                        (fragment.binding as VelraRioPromoBinding).recyclerView.adapter
                    // With no adapter attached, only the scroll call runs.
                    adapter?.h()
                    (fragment.binding as VelraRioPromoBinding).recyclerView.h0(0)
                }
            }
        }
    }
}
