/*
 * Holds the remote config read by the winner screen and, inside viewModelScope, persists a
 * sequence id through the repository to mark that sequence's announcement as shown.
 */
package id.belvotra.xarisanv2.presentation.page.announcement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import config.RemoteConfig
import app.di.providers2.SequenceRepository

class AnnouncementViewModel(
    internal val garveroAnnouncementUseCase: SequenceRepository,
    val remoteConfig: RemoteConfig
) : ViewModel() {
    fun markGarveroAnnouncementShown(
        sequenceId: String
    ) {
        // viewModelScope cancels the persist call if the view model is cleared before it finishes.
        viewModelScope.launch {
            garveroAnnouncementUseCase.persist(sequenceId)
        }
    }
}
