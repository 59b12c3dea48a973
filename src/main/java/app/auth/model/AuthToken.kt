/*
 * Holds an access token and refresh token as one immutable value.
 */
package app.auth.model

data class AuthToken(
    val accessToken: String,
    val refreshToken: String
)
