/*
 * Holds the settings node currently shown and loads the root node once, when the view model is
 * created.
 */
package id.belvotra.social.view.my_profile_setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity
import id.belvotra.social.usecases.GetRootNodeMyProfileSettingUseCase
import androidx.lifecycle.viewModelScope
internal class MyProfileSettingViewModel(
    private val getRootNodeMyProfileSettingUseCase: GetRootNodeMyProfileSettingUseCase
) : ViewModel() {
    val mutableLiveActiveNode by lazy { MutableLiveData<TreeNode<MyProfileSettingsEntity>>() }

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // the first value arrives asynchronously.
        viewModelScope.launch {
            mutableLiveActiveNode.value = getRootNodeMyProfileSettingUseCase()
        }
    }
}
