package id.belvotra.social.models.community

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityMemberJoinStatuses(
        val failedUserIds: Map<String, String>?,
        val successUserIds: Map<String, String>?
) {

    // Returns the failure entry for the user, or an empty string if there is none
    fun failedFor(userId: String): String {
        var failedValue = ""
        // A null map and a missing key both give the empty string, so callers cannot tell them
        // apart.
        if (failedUserIds != null) {
            if (failedUserIds[userId] != null) {
                failedValue = failedUserIds[userId] as String
            }
        }
        return failedValue
    }
}
