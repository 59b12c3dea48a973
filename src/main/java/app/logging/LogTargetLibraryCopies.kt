/*
 * Adapts one stored object, set by whichever constructor ran, to three unrelated operations, and
 * the no-argument constructor leaves that object null. Each method casts it to the type that
 * method needs, so calling a method whose type does not match the stored object throws
 * ClassCastException.
 */
package app.logging

import android.text.TextUtils
import android.util.Log
import f6.m_2
import id.belvotra.social.database.SuggestedCommunityRepository
import java.util.LinkedList
import k7.z3_2
import matchmaking.nudges.MatchmakingNudgesRepository
import com.google.android.gms.tasks.TaskCompletionSource

class LogTarget : m_2 {
    private var target: Any? = null

    constructor(logConfig: z3_2) {
        target = logConfig
    }

    constructor()

    constructor(suggestedCommunityRepository: SuggestedCommunityRepository) : this() {
        target = suggestedCommunityRepository
    }

    constructor(matchmakingNudgesRepository: MatchmakingNudgesRepository) : this() {
        target = matchmakingNudgesRepository
    }

    constructor(target: Any?) : this() {
        this.target = target
    }

    /**
     * Stores the result, then runs and clears the queued listeners.
     */
    fun finish(result: s6.c_2) {
        val target = target as s6.a_2
        target.a = result
        // The result is stored before the listeners run, and the queue is emptied afterwards so a
        // later finish call does not run them again.
        for (listener in (this.target as s6.a_2).c as LinkedList<s6.i_2>) {
            listener.b()
        }
        (this.target as s6.a_2).c.clear()
        (this.target as s6.a_2).b = null
    }

    override fun accept(client: Any?, callback: Any?) {
        ((client as v6.i_2).service as v6.f_2).H(v6.c_2(callback as TaskCompletionSource<*>))
    }

    fun shouldLog(): Boolean {
        return TextUtils.isEmpty((target as z3_2).r) && Log.isLoggable((target as z3_2).b().u(), Log.DEBUG)
    }

}
