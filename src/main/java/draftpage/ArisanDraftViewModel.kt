package draftpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import kotlinx.coroutines.launch
import mellenex.MelleNexStore

/**
 * The group draft screen's view model, keyed in the garvero view-model map; it holds the draft
 * store that the draft pages share. The period sheet (ChooseGarveroPeriodBS) creates its draft
 * through it.
 */
class ArisanDraftViewModel(val melleNexStore: MelleNexStore) : ViewModel() {
    /** Draft id to reuse on the next creation; cleared after a draft is made. */
    var contactPerson: String? = null

    /** Loading, then the new draft's id or the failure. */
    val saveDraftLiveData = MutableLiveData<ApiResult<String>>()

    fun createDraft(model: GroupRegistrationUiModel) {
        viewModelScope.launch {
            saveDraftLiveData.value = ApiResult.Loading()
            saveDraftLiveData.value = melleNexStore.createDraft(model)
        }
    }
}
