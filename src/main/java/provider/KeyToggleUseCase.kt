package provider

import androidx.lifecycle.ViewModel
import id.belvotra.campaign.galdevio.presentation.vm.CampaignViewModel
import javax.inject.Provider
import usecase.CampaignRepository

/** Builds the view model that [index] selects from [source]: 1 gives CampaignViewModel over the campaign use case. */
class KeyToggleUseCase(private val source: Provider<*>, private val index: Int) : Provider<ViewModel> {
    override fun get(): ViewModel = when (index) {
        1 -> CampaignViewModel(source.get() as CampaignRepository)
        else -> throw IllegalArgumentException("unknown view model index $index")
    }
}
