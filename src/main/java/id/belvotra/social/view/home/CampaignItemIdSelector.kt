/*
 * Maps a campaign item to its id, returned untyped, through a stateless function object exposed as
 * a companion instance.
 */
package id.belvotra.social.view.home

import id.belvotra.campaign.galdevio.domain.models.CampaignItem

internal class CampaignItemIdSelector : (CampaignItem) -> Any? {
    companion object {
        val instance = CampaignItemIdSelector()
    }

    override fun invoke(item: CampaignItem): Any? {
        return item.id
    }

}
