/*
 * Implements TokenVerifier by reporting whether the key service holds the legacy key for the given
 * access token.
 */
package autopost.di

import app.autopost.AutoPostKeyService

internal class AutoPostKeyToggleChecker(
    private val autoPostKeyToggleRepository: AutoPostKeyService
) : TokenVerifier {
    override suspend fun verify(accessToken: String, legacyKey: String): Boolean {
        return autoPostKeyToggleRepository.hasKey(accessToken, legacyKey)
    }
}
