package id.belvotra.xarisanv2.data.datasource

import app.remote.api.GarveroApi
import app.diffing.k0_2
import app.diffing.l0_2
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto
import app.garvero.income.GarveroPossibleIncome
import app.mapping.ApiResult
import app.mapping.Mapper

class PossibleIncomeDataSource(
    private val service: GarveroApi,
    private val garveroPossibleIncomeMapper: Mapper<GarveroPossibleIncomeDto, GarveroPossibleIncome>
) : k0_2<Int, GarveroPossibleIncome>() {

    override suspend fun d(
        params: k0_2.a_2<Int>
    ): k0_2.b_2<Int, GarveroPossibleIncome> {
        // A null key means the first load, which starts at page 1.
        val page = params.a() ?: 1
        // Each request asks for 20 items.
        return when (val response = safeApiCall { service.getPossibleIncome(page, 20) }) {
            is ApiResult.Success -> {
                val meta = response.data.meta
                val currentPage = meta?.currentPage ?: 0
                val lastPage = meta?.lastPage ?: 0
                val nextPage = meta?.nextPage ?: 0
                // For example, currentPage 2, lastPage 5 and nextPage 3 give next key 3; missing
                // meta gives 0 and 0, so paging stops.
                k0_2.b_2.b_3(
                    garveroPossibleIncomeMapper.map(response.data).items,
                    // A next page exists only before the last page and when the server names one.
                    if ((currentPage < lastPage) && (nextPage != 0)) nextPage else null
                )
            }
            is ApiResult.Failure -> {
                // A 404 ends paging with an empty page rather than an error.
                if (response.code == 404) {
                    k0_2.b_2.b_3(emptyList(), null)
                } else {
                    k0_2.b_2.a_2(response.throwable ?: Throwable())
                }
            }
            is ApiResult.Loading -> k0_2.b_2.b_3(emptyList(), null)
        }
    }

    override fun b(state: l0_2<Int, GarveroPossibleIncome>): Int = 0
}
