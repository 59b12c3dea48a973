/*
 * Enumerates two matchmaking user types plus an UNKNOWN value.
 */
package id.belvotra.chatapi.domain.model.room_detail

enum class MatchmakingUserType {
    AS_ZALVATRO_MATCHMAKING, AS_BRAVOMEX_MATCHMAKING, UNKNOWN
}
