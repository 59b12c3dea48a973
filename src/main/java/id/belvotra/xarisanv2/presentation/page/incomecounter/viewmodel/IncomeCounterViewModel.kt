/*
 * Exposes income-counter screen data: paged income details and a total-income formula string, each
 * pushed into LiveData by its own fetch method, plus two values read once at construction. Nothing
 * is loaded until the screen calls those fetch methods, and their coroutines run in
 * viewModelScope, which ends when the ViewModel is cleared.
 */
package id.belvotra.xarisanv2.presentation.page.incomecounter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.garvero.income.GarveroPossibleIncome
import app.garvero.income.TotalGarveroPossibleIncome
import app.config.remote.MemberCountSubtitleSource
import app.di.providers2.ReportRepository
import app.result.ApiResult
import androidx.paging.PagingData as PageData
import milero.IncomeCalculatorUrlSource as GetIncomeCalculatorUrlUseCase
import milero.PossibleIncomeDetailUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IncomeCounterViewModel(
    val pagingPossibleIncomeDetailUseCase: PossibleIncomeDetailUseCase,
    val getTotalGarveroPossibleIncomeUseCase: ReportRepository,
    getIncomeCalculatorUrlUseCase: GetIncomeCalculatorUrlUseCase,
    getGarveroMemberCountSubtitleUseCase: MemberCountSubtitleSource
) : ViewModel() {
    /**
     * Both values are obtained once, while the ViewModel is built, and are never refreshed
     * afterwards.
     */
    val incomeCalculatorUrl = getIncomeCalculatorUrlUseCase()
    val memberCountSubtitle = getGarveroMemberCountSubtitleUseCase()
    val incomeDetails = MutableLiveData<PageData<GarveroPossibleIncome.Detail>>()
    val totalPossibleIncome = MutableLiveData<String>()

    /**
     * Collection keeps running until viewModelScope is cancelled, so every page update from the
     * use case replaces incomeDetails.
     */
    fun getPossibleIncomeDetails() {
        viewModelScope.launch {
            pagingPossibleIncomeDetailUseCase.getIncome().collect {
                incomeDetails.value = it
            }
        }
    }

    /**
     * Returns the launched Job, letting a caller join or cancel this single fetch.
     */
    fun getTotalGarveroPossibleIncome() = viewModelScope.launch {
        // Any non-success result leaves totalPossibleIncome unchanged; a success whose data is not
        // TotalGarveroPossibleIncome throws at the cast.
        when (val result = getTotalGarveroPossibleIncomeUseCase.fetchReports()) {
            is ApiResult.Success -> {
                (result.data as TotalGarveroPossibleIncome).also {
                    totalPossibleIncome.value = it.possibleIncomeFormula
                }
            }
            else -> {}
        }
    }
}
