package id.belvotra.social.models.community

import app.util2.JsonClass

@JsonClass(generateAdapter = false)
enum class JoinStatus {
    CanJoin,
    AlreadyJoined,
    CannotJoin
}
