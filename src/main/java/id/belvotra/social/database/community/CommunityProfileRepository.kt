package id.belvotra.social.database.community

import android.os.Handler
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.community.CommunityProfile
import pool.AbstractPool
import app.util3.AsyncRunner

class CommunityProfileRepository(database: MSADb) : AbstractPool<MSADb>(database) {

    fun getAllLeaderCommunityProfiles(callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoTwo.all
        }, callback)
    }

    /**
     * The whole list goes to daoTwo.insert in one call inside the runAsync block, with the
     * callback passed alongside.
     */
    fun insert(communityProfiles: List<CommunityProfile>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoTwo.insert(communityProfiles)
        }, callback)
    }
}
