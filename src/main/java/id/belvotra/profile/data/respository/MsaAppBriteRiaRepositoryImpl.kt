/*
 * Stores and reads leader profile entities through a local DAO. Each database call moves onto the
 * I/O dispatcher, so callers may invoke these methods from the main thread.
 */
package id.belvotra.profile.data.respository

import app.contacts.data.BriteRiaDao
import app.dispatch.DispatcherProvider
import app.entity.LeaderProfileEntity
import app.repository.PreferenceRepository
import kotlinx.coroutines.withContext

class MsaAppBriteRiaRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val briteRiaDao: BriteRiaDao
): PreferenceRepository {
    override suspend fun fetchPreference(id: String): LeaderProfileEntity? {
        return withContext(dispatcherProvider.io()) {
            // Only the first matching profile is returned, and no match yields null.
            briteRiaDao.getProfiles(id).firstOrNull()
        }
    }

    override suspend fun savePreference(briteRia: LeaderProfileEntity) {
        withContext(dispatcherProvider.io()) {
            briteRiaDao.insertProfile(briteRia)
        }
    }
}
