/*
 * Keeps the WA message screen's observable state and starts the template load in viewModelScope,
 * which cancels a running load when the view model is cleared.
 */
package wamessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import id.belvotra.xmission.presentation.wamessage.loadWaTemplates
import kotlinx.coroutines.launch
import missiondata.MissionRepository
import studyroom.YoutubeVideoProvider

/** The WA message screen's state: the video card on top, and the templates as one result event. */
class WaMessageViewModel(
    val waTemplateRepository: MissionRepository,
    private val youtubeVideoProvider: YoutubeVideoProvider
) : ViewModel() {
    val youtubeVideoModelLiveData = MutableLiveData<Event<Any>>()

    val waTemplateLiveData = MutableLiveData<Event<Any>>()

    /**
     * Returns the launched Job, and loadWaTemplates runs inside it, so a caller can cancel or join
     * the load.
     */
    fun getWaTemplates() = viewModelScope.launch {
        loadWaTemplates()
    }

    fun getYoutubeModel(): YoutubeVideoModel? = youtubeVideoProvider()
}
