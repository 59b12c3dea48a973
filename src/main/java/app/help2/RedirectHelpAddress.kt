/*
 * Builds an authenticate URL whose redirect_to is redirectTo when non-empty, else a fixed help
 * path, and sends token unprefixed as the Authorization header.
 */
package app.help2

class RedirectHelpAddress(
    val baseUrl: String,
    val redirectTo: String?,
    val token: String?
) : RequestSpec {

    override fun getName(): String =
        if (!redirectTo.isNullOrEmpty()) {
            "${baseUrl}belvotra/authenticate/?redirect_to=${redirectTo}"
        } else {
            "${baseUrl}belvotra/authenticate/?redirect_to=/rumpi/bantuan&popstate=forceclose"
        }
    override fun getHeaders(): Map<String, String?> =
        mapOf("Authorization" to token)
}
