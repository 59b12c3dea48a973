/*
 * Builds one of two bindings per get call, chosen by id: the leader status DAO from the local
 * MsaDb, or a CommunityProfileRepository over the social MSADb.
 */
package di.providers

import app.logging.ViewUtils
import app.support.StorageModule
import dagger.internal.Factory
import id.belvotra.localstorage.MsaDb
import id.belvotra.social.database.MSADb
import id.belvotra.social.database.community.CommunityProfileRepository
import javax.inject.Provider
import network.NetworkClientFactory

/**
 * Provides one of several bindings, selected by [id], from [context] and a provider.
 */
class DatabaseProviderFactory<T>(
    private val context: Any,
    private val provider: Provider<out Any>,
    private val id: Int,
) : Factory<T> {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun get(): T = when (id) {
        0 -> {
            (context as StorageModule)
            val msaDb = provider.get() as MsaDb
            // The DAO is taken from the database on each call and passed to ViewUtils.register
            // before it is returned.
            val dao = msaDb.leaderStatusDao()
            ViewUtils.register(dao)
            dao as T
        }
        else -> {
            (context as NetworkClientFactory)
            // Every id other than 0 reaches this branch.
            val msaDb = provider.get() as MSADb
            CommunityProfileRepository(msaDb) as T
        }
    }
}
