/*
 * Exposes a LegacyBalanceApi client created from the given Retrofit instance; the class is
 * deprecated in favour of the repository named in its annotation.
 */
package app.garvero.repository

import id.belvotra.arisanclientlibrary.repository.BaseRepository
import retrofit2.Retrofit

@Deprecated(
    message = "Use repository from :mapanbalance",
    replaceWith = ReplaceWith(
        expression = "BelvotraBalanceRepository",
        imports = ["id.belvotra.mapanbalance.repository"]
    )
)
class LegacyBalanceRepository(retrofitViewMidware: Retrofit) : BaseRepository() {
    var api: LegacyBalanceApi = retrofitViewMidware.create(LegacyBalanceApi::class.java)
}
