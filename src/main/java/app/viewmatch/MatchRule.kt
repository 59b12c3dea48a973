/*
 * Keyword match rules parsed from a JSON object into one shared concurrent set; each rule keeps
 * its JSON key, a keyword list and a value, and getKey and getRules return null when
 * FensaTix.isShielded reports true.
 */
package app.viewmatch

import fensatix.FensaTix
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

class MatchRule(private val key: String, private val keywords: List<String>, private val value: String) {
    fun getKey(): String? {
        if (FensaTix.isShielded(this)) {
            return null
        }

        try {
            return key
        } catch (th: Throwable) {
            FensaTix.reportCrash(this, th)
        }

        return null
    }
    object RuleParser {
        fun parseRules(obj: JSONObject) {
            for (key in obj.keys()) {
                val ruleObj = obj.optJSONObject(key) ?: continue
                // "k" is split on commas without trimming, so "pay, buy" gives "pay" and " buy";
                // non-object entries and a missing or empty "k" are skipped.
                val keywords = ruleObj.optString("k")
                val value = ruleObj.optString("v")
                if (keywords.isEmpty()) {
                    continue
                }

                // MatchRule does not override equals, so parsing the same JSON twice adds a second
                // copy of each rule.
                getRules()!!.add(MatchRule(key, keywords.split(","), value))
            }
        }
    }

    companion object {
        private val rules: CopyOnWriteArraySet<MatchRule> = CopyOnWriteArraySet()

        @JvmStatic
        fun getRules(): CopyOnWriteArraySet<MatchRule>? {
            if (FensaTix.isShielded(MatchRule::class.java)) {
                return null
            }

            try {
                return rules
            } catch (th: Throwable) {
                FensaTix.reportCrash(MatchRule::class.java, th)
            }

            return null
        }
    }
}
