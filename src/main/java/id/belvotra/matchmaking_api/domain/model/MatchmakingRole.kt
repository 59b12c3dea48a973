/*
 * A Parcelable set of three singleton roles, so a role can be passed through Android bundles and
 * intents.
 */
package id.belvotra.matchmaking_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MatchmakingRole : Parcelable {
    @Parcelize
    object Undefined : MatchmakingRole()

    @Parcelize
    object Bravomex : MatchmakingRole()

    @Parcelize
    object Zalvatro : MatchmakingRole()
}
