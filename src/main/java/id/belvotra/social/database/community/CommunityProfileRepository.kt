package id.belvotra.social.database.community

import android.os.Handler
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.community.CommunityProfile
import pool.AbstractPool
import app.util3.AsyncRunner

class CommunityProfileRepository(database: MSADb) : AbstractPool<MSADb>(database) {

    fun getAllLeaderCommunityProfiles(callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityProfileDao().cachedProfiles
        }, callback)
    }

    /**
     * The whole list goes to communityProfileDao().insertAll in one call inside the runAsync block, with the
     * callback passed alongside.
     */
    fun insert(communityProfiles: List<CommunityProfile>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityProfileDao().insertAll(communityProfiles)
        }, callback)
    }

    /** Removes every cached community profile. */
    suspend fun clear() {
        container.communityProfileDao().deleteAll()
    }
}
