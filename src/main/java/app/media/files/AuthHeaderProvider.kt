/*
 * Supplies one Authorization header whose Bearer value is read from the session preferences each
 * time headers are requested.
 */
package app.media.files

import app.session.SessionPreferences

class AuthHeaderProvider(private val tokenRepository: SessionPreferences) : HeadersProvider {

    override fun getHeaders(): Map<String, String> =
        mapOf("Authorization" to "Bearer ${tokenRepository.getUserName()}")
}
