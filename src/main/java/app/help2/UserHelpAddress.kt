/*
 * Describes a help request whose address is baseUrl plus path, or baseUrl alone when path is null
 * or empty, sent with a Bearer token and a user id header.
 */
package app.help2

class UserHelpAddress(
    val baseUrl: String,
    val path: String?,
    val token: String?,
    val userId: String
) : RequestSpec {

    override fun getName(): String =
        if (!path.isNullOrEmpty()) {
            "$baseUrl$path"
        } else {
            baseUrl
        }

    override fun getHeaders(): Map<String,String> =
        mapOf(
            "Authorization" to "Bearer $token",
            "Go-User-Id" to userId,
        )

    override fun toString() = "BelvotraHelpAddress $baseUrl/$path with token = $token & userid = $userId"
}
