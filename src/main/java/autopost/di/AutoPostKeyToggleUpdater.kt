/*
 * Implements TemplateDeleter by passing the access token and legacy key to the key service's
 * setKey, returning nothing.
 */
package autopost.di

import app.autopost.AutoPostKeyService

internal class AutoPostKeyToggleUpdater(
    private val autoPostKeyToggleRepository: AutoPostKeyService
) : TemplateDeleter {
    override suspend fun delete(accessToken: String, legacyKey: String) {
        autoPostKeyToggleRepository.setKey(accessToken, legacyKey)
    }
}
