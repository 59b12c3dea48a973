/*
 * Implements ChatDependency on top of MatchmakingApi with three operations: a paged stream of
 * zalvatro requests, accepting one request, and creating a bravomex request. The paged stream
 * comes from a Pager whose factory builds a ZalvatroRequestPagingSource from the same service and
 * list mapper. The two suspend calls each wrap one service call in safeApiCallWithConverter with
 * their own injected mapper and return an ApiResult of the mapped model.
 */
package id.belvotra.xmatchmaking.data.repository.matchmaking

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.matchmaking.api.MatchmakingApi
import app.syvator.ZalvatroRequest
import app.syvator.ZalvatroRequestAccepted
import app.syvator.CreateBravomexRequestModel
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.xmatchmaking.data.datasource.ZalvatroRequestPagingSource
import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestDto
import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestDto
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import app.mapping.Mapper
import app.data.ChatDependency

class MatchMakingRepositoryImpl(
    private val service: MatchmakingApi,
    private val createBravomexRequestMapper: Mapper<CreateBravomexRequestDto, CreateBravomexRequestModel>,
    private val zalvatroRequestMapper: Mapper<ZalvatroRequestDto, List<ZalvatroRequest>>,
    private val acceptZalvatroRequestMapper: Mapper<AcceptZalvatroRequestDto, ZalvatroRequestAccepted>,
) : ChatDependency {

    /**
     * Paging needs a fresh PagingSource after every invalidation, so the factory lambda builds a
     * new one each time instead of reusing an instance. With pageSize 10, the first load defaults
     * to 30 items (3 × 10). Placeholders are off, so items not yet loaded are not padded with
     * nulls.
     */
    override fun getZalvatroRequests(): Flow<PagingData<ZalvatroRequest>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { ZalvatroRequestPagingSource(service, zalvatroRequestMapper) }
        ).flow

    /**
     * The status sent is always the literal "accepted"; only requestId changes between calls.
     */
    override suspend fun acceptZalvatroRequest(requestId: String): ApiResult<ZalvatroRequestAccepted> =
        safeApiCallWithConverter(acceptZalvatroRequestMapper) {
            service.acceptZalvatroRequest(
                requestId = requestId,
                body = AcceptZalvatroRequestRequest(status = "accepted")
            )
        }

    /**
     * Both arguments are sent unchanged in the request body. The return type is inferred from
     * safeApiCallWithConverter and createBravomexRequestMapper.
     */
    override suspend fun createBravomexRequest(bravomexId: String, introduction: String) =
        safeApiCallWithConverter(createBravomexRequestMapper) {
            service.createBravomexRequest(
                CreateBravomexRequestRequest(
                    bravomexId = bravomexId,
                    introduction = introduction
                )
            )
        }
}
