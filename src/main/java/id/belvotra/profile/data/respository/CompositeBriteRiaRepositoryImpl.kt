package id.belvotra.profile.data.respository

import android.os.Handler
import app.contacts.data.BriteRiaDao
import app.dispatch.DispatcherProvider
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import kotlinx.coroutines.withContext
import app.briteria.LocalBriteRiaRepository
import app.mapper2.BriteRiaDataMapper
import app.mapper2.BriteRiaDtoMapper
import app.util3.AsyncRunner
import briteria.BriteRiaDao as OldBriteRiaDao

/**
 * Writes go to both the old and the new DAO, but reads come only from the new one.
 */
class CompositeBriteRiaRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val oldBriteRiaDao: OldBriteRiaDao,
    private val newBriteRiaDao: BriteRiaDao,
    private val briteRiaMapper: BriteRiaDataMapper,
    private val newBriteRiaToOldBriteRiaMapper: BriteRiaDtoMapper,
) : LocalBriteRiaRepository {

    @Deprecated("should be using suspended one")
    override fun saveProfileCallback(briteRia: BriteRia, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // Null name and title are defaulted before either DAO sees them. This mutates the
            // caller's object, and the suspending saveProfile skips this step.
            briteRia.name = briteRia.name ?: ""
            briteRia.title = briteRia.title ?: ""
            oldBriteRiaDao.insert(briteRia)
            // This path uses the DAO's saveProfile, while the suspending saveProfile uses insertProfile.
            newBriteRiaDao.saveProfile(briteRiaMapper.map(briteRia))
        }, callback)
    }

    override suspend fun saveProfile(profile: BriteRia) {
        withContext(dispatcherProvider.io()) {
            oldBriteRiaDao.insert(profile)
            newBriteRiaDao.insertProfile(briteRiaMapper.map(profile))
        }
    }

    override suspend fun fetchProfile(id: String): BriteRia? {
        return withContext(dispatcherProvider.io()) {
            // Only the first match is used, and an empty result gives null.
            val profile = newBriteRiaDao.getProfiles(id).firstOrNull()
            // The row is rebuilt as the old BriteRia type that the save methods accept; a null id,
            // name or title becomes "".
            profile?.let { newBriteRia ->
                BriteRia(
                    newBriteRia.id.orEmpty(),
                    newBriteRia.name.orEmpty(),
                    newBriteRia.title.orEmpty(),
                    newBriteRia.profileImageURL,
                    newBriteRia.badgeImageURL
                )
            }
        }
    }
}
