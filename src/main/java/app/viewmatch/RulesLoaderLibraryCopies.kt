// app.viewmatch.RulesLoader moved here unchanged: a copy of library
// internals merged into the app by the optimizer (Facebook codeless view-matcher rules loader).
// Nothing in the app creates or calls it; the served libraries provide this work. This file is
// kept out of the build (build-excluded.txt).

package app.viewmatch

import com.facebook.internal.FetchedAppSettingsManager
import app.sdk.callbacks.AppContextHolder
import fensatix.FensaTix
import org.json.JSONException
import org.json.JSONObject

object RulesLoader {
    var rulesLoaded = false

    fun loadRulesFromServer() {
        if (FensaTix.isShielded(this)) {
            return
        }

        try {
            // Missing settings or raw rules return early and keep the current rules.
            val settings = FetchedAppSettingsManager.queryAppSettings(AppContextHolder.getApplicationId(), false) ?: return
            val rules = settings.rawRules ?: return

            try {
                // Rules are cleared before parsing, so JSON that fails to parse leaves the set
                // empty.
                MatchRule.getRules()!!.clear()
                MatchRule.RuleParser.parseRules(JSONObject(rules))
            } catch (ignore: JSONException) {
            }
        } catch (th: Throwable) {
            FensaTix.reportCrash(this, th)
        }


    }
}
