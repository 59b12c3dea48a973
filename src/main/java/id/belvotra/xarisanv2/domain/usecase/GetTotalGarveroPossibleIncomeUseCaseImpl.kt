/*
 * Fetches the total possible income and converts the repository's ApiResult into the app.result
 * ApiResult type, aliased Resource here.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.garvero.errormap.ErrorMapper
import app.garvero.income.TotalGarveroPossibleIncome
import app.mapping.ApiResult
import app.garvero.factory.PossibleIncomeRepository
import app.result.ApiResult as Resource
import app.di.providers2.ReportRepository

class GetTotalGarveroPossibleIncomeUseCaseImpl(private val repository: PossibleIncomeRepository) : ReportRepository {

    override suspend fun fetchReports(): Resource<TotalGarveroPossibleIncome> {
        // Failures go through a new ErrorMapper on each call. On success the third value is true
        // only when details is empty, so a response with no detail rows gives true.
        val result = when (val data = repository.getPossibleIncome()) {
            is ApiResult.Loading -> Resource.Loading
            is ApiResult.Failure -> ErrorMapper().mapToResult(data)
            is ApiResult.Success -> {
                val model = data.data
                val uiModel = TotalGarveroPossibleIncome(
                    model.totalPossibleIncome, model.possibleIncomeFormula,
                    model.details.isEmpty()
                )
                Resource.Success(uiModel)
            }
        }
        return result
    }
}
