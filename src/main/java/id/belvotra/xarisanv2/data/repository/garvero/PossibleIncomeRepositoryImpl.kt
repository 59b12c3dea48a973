/*
 * Serves possible income in two forms: a paged Flow whose pages are loaded by
 * PossibleIncomeDataSource, and a single call that returns the whole mapped result as an
 * ApiResult. Both share one API service and one mapper.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.remote.api.GarveroApi
import app.garvero.factory.PossibleIncomeRepository
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto
import id.belvotra.xarisanv2.data.datasource.PossibleIncomeDataSource
import app.garvero.income.GarveroPossibleIncome
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import app.mapping.Mapper

class PossibleIncomeRepositoryImpl(
        private val garveroService: GarveroApi,
        private val garveroPossibleIncomeMapper: Mapper<GarveroPossibleIncomeDto, GarveroPossibleIncome>
) : PossibleIncomeRepository {

    override fun getIncomeFlow(): Flow<PagingData<GarveroPossibleIncome.Detail>> {
        // Each page holds 20 items, and no null placeholders stand in for unloaded rows. The
        // lambda builds a new data source every time the Pager asks, because Paging needs a fresh
        // source after each invalidation.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            PossibleIncomeDataSource(
                    service = garveroService,
                    garveroPossibleIncomeMapper = garveroPossibleIncomeMapper
            )
        }.flow
    }

    override suspend fun getPossibleIncome(): ApiResult<GarveroPossibleIncome> {
        // No dispatcher switch happens here, so the call runs in the caller's coroutine context.
        return safeApiCallWithConverter(garveroPossibleIncomeMapper) {
            garveroService.getPossibleIncome(null, null)
        }
    }
}
