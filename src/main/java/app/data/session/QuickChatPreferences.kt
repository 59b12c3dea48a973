/*
 * Backs the SessionStatus logged-in state with a single boolean kept in SharedPreferences.
 */
package app.data.session

import android.content.SharedPreferences

class QuickChatPreferences(
    private val sharedPreferences: SharedPreferences
) : SessionStatus {
    override fun isLoggedIn(): Boolean {
        // Returns true when the key has never been written.
        return sharedPreferences.getBoolean("MATCHMAKING_API__QUICK_CHAT_VISIBILITY", true)
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        // apply updates memory at once and writes to disk in the background.
        sharedPreferences.edit()
            .putBoolean("MATCHMAKING_API__QUICK_CHAT_VISIBILITY", loggedIn).apply()
    }
}
