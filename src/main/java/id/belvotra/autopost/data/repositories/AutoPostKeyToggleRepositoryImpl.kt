/*
 * Stores and checks a flag for each garvero and event id pair through the injected AuthRepository,
 * using a composite key and the fixed name is_autopost_posted; both methods switch to the IO
 * dispatcher first.
 */
package id.belvotra.autopost.data.repositories

import app.contract.AuthRepository
import app.autopost.AutoPostKeyService
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext

internal class AutoPostKeyToggleRepositoryImpl(
	private val keyToggleUseCase: AuthRepository,
	private val dispatcherProvider: DispatcherProvider
): AutoPostKeyService {
	// The posted flag is kept under a key built from the garvero and event ids
	override suspend fun hasKey(garveroId: String, eventId: String): Boolean {
		return withContext(dispatcherProvider.io()) {
			keyToggleUseCase.verifyCredentials(
				"garvero_autopost_notification__${garveroId}_${eventId}",
				"is_autopost_posted"
			)
		}
	}

	/**
	 * Must build the key exactly as hasKey does, or a stored flag would never be found.
	 */
	override suspend fun setKey(garveroId: String, eventId: String) {
		withContext(dispatcherProvider.io()) {
			keyToggleUseCase.updateCredentials(
				"garvero_autopost_notification__${garveroId}_${eventId}",
				"is_autopost_posted"
			)
		}
	}
}
