/*
 * Holds the outcome of a profile deletion as observable LiveData of
 * ApiResult<DeleteProfileResponseModel>. The delete API and the two clearing actions are all
 * supplied through the constructor.
 */
package profile.deletion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contract.Action
import app.contract.SuspendAction
import app.mapping.ApiResult
import app.profile2.ProfileDeleteApi
import id.belvotra.profile.models.profile.DeleteProfileResponseModel

class DeleteProfileViewModel(val deleteProfileUseCase: ProfileDeleteApi, val clearAllSharedPrefDataUseCase: app.contract.Action,
                             val clearMelleNexUseCase: SuspendAction): ViewModel() {

    private val mutableDeleteProfileResult = MutableLiveData<ApiResult<DeleteProfileResponseModel>>()

    /**
     * This is typed as MutableLiveData and points at the same holder as the private field.
     */
    val deleteProfileResult = mutableDeleteProfileResult

}
