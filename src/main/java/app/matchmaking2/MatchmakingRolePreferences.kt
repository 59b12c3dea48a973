/*
 * Keeps the matchmaking role and its last successful fetch time in shared preferences, under keys
 * suffixed with the current phone number, so each number has its own entries. The nudge floating
 * button state goes through the preference store under a fixed key instead. The role is saved as a
 * lowercase string and mapped back to the sealed type on read.
 */
package app.matchmaking2

import android.content.SharedPreferences
import app.prefs.PreferenceStore
import id.belvotra.matchmaking_api.domain.model.MatchmakingRole
import nudge2.NudgeFloatingButton

class MatchmakingRolePreferences(
    private val pref: SharedPreferences,
    private val msaPreferenceManager: PreferenceStore,
) : MatchmakingSessionStore {
    //    formatter function to create a key.
    fun buildKey(key: String) = "$key-${msaPreferenceManager.getPhoneNumber().orEmpty()}"

    /*
     * Store into shared preference memory the user role.
     */
    override fun getRole(): MatchmakingRole =
        when(
            pref.getString(
                buildKey("MATCHMAKING_ROLE_STRING"),
                ""
            )
        ) {
            "bravomex" -> MatchmakingRole.Bravomex
            "zalvatro" -> MatchmakingRole.Zalvatro
            else -> MatchmakingRole.Undefined
        }
    /**
     * Undefined is written as an empty string, which getRole reads back as Undefined, just as it
     * does for any missing or unknown value.
     */
    override fun setRole(value: MatchmakingRole) {
            val data = when(value) {
                is MatchmakingRole.Bravomex -> "bravomex"
                is MatchmakingRole.Zalvatro -> "zalvatro"
                is MatchmakingRole.Undefined -> ""
            }
            pref.edit()
                .putString(buildKey("MATCHMAKING_ROLE_STRING"), data)
                .apply()
        }

    /**
     * Returns 0 when no fetch time has been stored for the current number.
     */
    override fun getTimestamp(): Long =
        pref.getLong(
            buildKey("MATCHMAKING_ROLE_LATEST_SUCCESSFUL_FETCH_TIME"),
            0L
        )
    override fun setTimestamp(value: Long) { pref.edit()
            .putLong(buildKey("MATCHMAKING_ROLE_LATEST_SUCCESSFUL_FETCH_TIME"), value)
            .apply()
        }

    /**
     * Unlike the role and the timestamp, this entry is not keyed by phone number. A null result
     * falls back to a button built from two empty strings.
     */
    override fun getState(): NudgeFloatingButton =
        msaPreferenceManager.getTypedValue(
            "NUDGE_FLOATING_BUTTON", NudgeFloatingButton::class
        ) ?: NudgeFloatingButton("", "")
    override fun setState(value: NudgeFloatingButton) {
            msaPreferenceManager.storeValue(
                "NUDGE_FLOATING_BUTTON", value, NudgeFloatingButton::class
            )
        }
}
