package pembinarepository

import app.mapping.Mapper
import app.matchmaking.api.MatchmakingApi
import dagger.internal.Factory
import id.belvotra.xmatchmaking.data.dto.bravomex.ResponseBravomexDto
import id.belvotra.xmatchmaking.data.repository.get_bravomex_list.GetBravomexByLocationRepositoryImpl
import javax.inject.Provider
import model.BravomexModel

/**
 * Builds what kind selects, a new one on every get(): 1 the coach list repository over the
 * matchmaking API and the coach list mapper.
 */
class BravomexRepositoryFactory(
    private val apiProvider: Provider<*>,
    private val mapperProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (kind) {
        1 -> GetBravomexByLocationRepositoryImpl(
            apiProvider.get() as MatchmakingApi,
            mapperProvider.get() as Mapper<ResponseBravomexDto, List<BravomexModel>>
        )
        else -> throw IllegalArgumentException("unknown repository kind $kind")
    }
}
