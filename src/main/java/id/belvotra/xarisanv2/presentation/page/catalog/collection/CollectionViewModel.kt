/*
 * Exposes a catalog collection as LiveData of ResourceState and starts loading it as soon as the
 * view model is created. getCollectionList turns the repository's LiveData into a flow and
 * collects it in viewModelScope. Each emission is mapped onto screen state: a non-empty Success
 * passes through, while an empty Success or any other non-loading state becomes an Error. An
 * exception in the flow also becomes an Error. trackMissionTask is separate from this and runs on
 * the injected app scope.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import catalog.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.UUID
import app.verification.api.SessionTokenSource
import app.di2.StateRepository

class CollectionViewModel(
    val getCatalogCollectionUseCase: StateRepository,
    private val postMissionTaskEventUseCase: SessionTokenSource,
    private val appScope: CoroutineScope
) : ViewModel() {
    /**
     * Only this class writes the backing state; observers read it through collectionState.
     */
    private val _collectionState: MutableLiveData<ResourceState> = MutableLiveData()
    val collectionState: LiveData<ResourceState>
        get() = _collectionState

    init {
        // Starting the load here means the first observer gets Loading or data without having to
        // call anything.
        getCollectionList()
    }

    /**
     * Posts a mission task event (e.g. the catalog seen). It runs in the app's scope, so leaving
     * the screen does not cancel it; each post carries a fresh id.
     */
    fun trackMissionTask(eventName: String) {
        appScope.launch {
            postMissionTaskEventUseCase.requestToken(eventName, 3, UUID.randomUUID())
        }
    }

    fun getCollectionList() {
        // Each call launches another collector; earlier ones keep running until viewModelScope is
        // cleared.
        viewModelScope.launch {
            getCatalogCollectionUseCase.observeState().asFlow()
                .catch { e ->
                    _collectionState.value = ResourceState.Error(e, null, "")
                }
                .collect {
                    when (it) {
                        is ResourceState.Success -> {
                            // An empty list is reported as an error, so the screen shows its state
                            // view rather than an empty list.
                            if (it.data.isEmpty()) {
                                _collectionState.value = ResourceState.Error(IllegalArgumentException(), null, "")
                            } else {
                                _collectionState.value = ResourceState.Success(it.data)
                            }
                        }

                        is ResourceState.Loading -> {
                            _collectionState.value = ResourceState.Loading
                        }

                        else -> {
                            // Covers every state other than Success and Loading, including an
                            // Error from the repository. It is replaced by a new Error carrying
                            // IllegalArgumentException, so the upstream throwable is not passed
                            // on.
                            _collectionState.value = ResourceState.Error(IllegalArgumentException(), null, "")
                        }
                    }
                }
        }
    }
}
