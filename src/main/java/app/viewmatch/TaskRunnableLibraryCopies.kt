// app.viewmatch.TaskRunnable moved here unchanged: a copy of library
// internals merged into the app by the optimizer (Facebook codeless/suggested-events rules
// runnables). Nothing in the app creates or calls it; the served libraries provide this work.
// This file is kept out of the build (build-excluded.txt).

package app.viewmatch

import app.sdk.callbacks.AppContextHolder
import fensatix.FensaTix
import sdkrules.RulesManager
import sdksettings.FeatureSettings

class TaskRunnable(private val taskId: Int) : Runnable {
    override fun run() {
        // taskId 0 loads rules from the server; any other value starts RulesManager.
        when (taskId) {
            0 -> {
                if (!FensaTix.isShielded(RulesLoader::class.java)) {
                    try {
                        val context = AppContextHolder.getApplicationContext()
                        val featureSettings = FeatureSettings.fromContext(context)
                        // Null settings count as not limited, so rules still load.
                        if (featureSettings?.isLimited != true) {
                            RulesLoader.loadRulesFromServer()
                            // Set only after loading returns without throwing.
                            RulesLoader.rulesLoaded = true
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(RulesLoader::class.java, th)
                    }
                }
            }
            else -> {
                if (!FensaTix.isShielded(RulesManager::class.java)) {
                    try {
                        val started = RulesManager.started
                        if (!started.get()) {
                            // The flag is set before start(), so a later run skips start() even if
                            // this one throws.
                            started.set(true)
                            RulesManager.start()
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(RulesManager::class.java, th)
                    }
                }
            }
        }
    }
}
