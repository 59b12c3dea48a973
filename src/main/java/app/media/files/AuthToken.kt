package app.media.files

/**
 * Wraps the raw string as given. No check is made, so an empty token is accepted.
 */
class AuthToken(val token: String) {

    /**
     * Contract for creating an [AuthToken] from a raw token value.
     */
    interface TokenFactory {
        fun create(token: String): AuthToken
    }
}
