/*
 * Keeps two observable results for a kocokan's dates, one for the available dates and one for the
 * sequence dates, plus two values that are read once and cached. Each fetch method runs in
 * viewModelScope, sets the matching mediator to Idle, detaches the source from the previous call
 * and attaches the newly fetched LiveData. The new source's emissions are then copied into that
 * same mediator. Observers can therefore subscribe once and still receive results from every later
 * fetch.
 */
package id.belvotra.xarisanv2.presentation.page.deliverydate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.garvero.model.UiResult
import app.di.providers2.EnabledChecker
import app.di.providers2.LiveDataFetcher
import app.di.providers2.NameSupplier
import app.di.providers2.PagedLiveDataRepository

class DeliveryDateViewModel(
    private val useCaseAvailableKocokan: LiveDataFetcher,
    private val useCaseSequenceKocokan: PagedLiveDataRepository,
    private val getGarveroInformationVisibilityInKocokanUseCase: EnabledChecker,
    private val getKocokanInfoTextUseCase: NameSupplier
) : ViewModel() {

    /**
     * Lazy, so the checker runs only on the first read, and that answer is kept for the
     * ViewModel's lifetime.
     */
    val garveroInfoVisibile: Boolean by lazy {
        getGarveroInformationVisibilityInKocokanUseCase.invoke()
    }

    val kocokanInfoText: String by lazy {
        getKocokanInfoTextUseCase.invoke()
    }

    /**
     * Starts at null so observers can tell "never fetched" apart from Idle, which means a fetch
     * has begun.
     */
    val availableKocokanDates: MediatorLiveData<UiResult> =
        MediatorLiveData<UiResult>().apply { value = null }

    val sequenceDates: MediatorLiveData<UiResult> =
        MediatorLiveData<UiResult>().apply { value = null }

    /**
     * Kept only so the next call can remove it. Without removeSource, an earlier source would keep
     * writing into the mediator alongside the newer one.
     */
    private var availableKocokanSource: LiveData<*>? = null

    private var sequenceSource: LiveData<*>? = null

    fun getListAvailableKocokanDateUiModel(kocokanId: String) {
        viewModelScope.launch {
            availableKocokanDates.value = UiResult.Idle
            availableKocokanSource?.let { availableKocokanDates.removeSource(it) }
            val source = useCaseAvailableKocokan.fetchLiveData(kocokanId)
            availableKocokanSource = source
            availableKocokanDates.addSource(
                source
            ) { availableKocokanDates.value = it }
        }
    }

    /**
     * numberOfMemberInKocokan is passed straight to the repository, and the Idle, detach, fetch,
     * attach order matches the method above.
     */
    fun getSequenceDateUiModel(kocokanId: String, numberOfMemberInKocokan: Int) {
        viewModelScope.launch {
            sequenceDates.value = UiResult.Idle
            sequenceSource?.let { sequenceDates.removeSource(it) }
            val source = useCaseSequenceKocokan.fetchPagedLiveData(kocokanId, numberOfMemberInKocokan)
            sequenceSource = source
            sequenceDates.addSource(
                source
            ) { sequenceDates.value = it }
        }
    }
}
