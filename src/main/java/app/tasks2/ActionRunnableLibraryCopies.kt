// app.tasks2.ActionRunnable moved here unchanged: a copy of library
// internals merged into the app by the optimizer (dispatcher runnable built from library lambdas
// (fragment strict mode, Facebook user data and access token, Firebase messaging image download,
// Firebase Performance gauges) and a chip-filter scroll lambda). Nothing in the app creates or
// calls it; the served libraries provide this work. This file is kept out of the build
// (build-excluded.txt).

package app.tasks2

import android.content.SharedPreferences
import androidx.fragment.app.strictmode.Violation
import fensatix.FensaTix
import app.productreview2.ImageDownloadListener
import app.sdk.callbacks.KeyToggleUseCase
import app.sdk.core.UserDataStore
import com.facebook.AccessToken
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import id.belvotra.ui.organisms.BelvotraChipFilter
import id.belvotra.ui.organisms.BelvotraChipFilter.ChipVisibility

/**
 * Same dispatch scheme as MultiTaskRunnable: kinds 0 to 4 have their own branch, and every other
 * value goes to the chip scroll.
 */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : Runnable {
    override fun run() {
        when (kind) {
            // The violation itself is thrown, so it surfaces as an uncaught exception on whatever
            // thread runs this.
            0 -> throw (argument as Violation)
            1 -> (target as KeyToggleUseCase).handleResult(argument as AccessToken.a_2)
            2 -> {
                val key = target as String
                val value = argument as String
                // While UserDataStore is flagged as crashing, the write is skipped silently.
                if (FensaTix.isObjectCrashing(UserDataStore::class.java)) {
                    return
                }
                try {
                    // The store is initialised on first use, so the sharedPreferences read below
                    // has something to return.
                    if (!UserDataStore.initialized.get()) {
                        UserDataStore.initStore()
                    }
                    val sharedPreferences: SharedPreferences = UserDataStore.sharedPreferences
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, with no success result.
                    sharedPreferences.edit().putString(key, value).apply()
                } catch (th: Throwable) {
                    FensaTix.handleThrowable(UserDataStore::class.java, th)
                }
            }

            3 -> ImageDownload.a(target as ImageDownload, argument as ImageDownloadListener)
            4 -> MemoryGaugeCollector.a(target as MemoryGaugeCollector, argument as Timer)
            else -> BelvotraChipFilter.scrollToChip(target as BelvotraChipFilter, argument as ChipVisibility)
        }
    }
}
