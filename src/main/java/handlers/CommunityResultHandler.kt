package handlers

import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.search.SearchActivity

/** Takes the taps of a list of found communities: a community to open, and a further page. */
interface CommunityResultHandler {
    fun onImageClicked(profile: CommunityProfile)
    fun onTitleClicked(profile: CommunityProfile)
    fun onDescriptionClicked(profile: CommunityProfile)
    fun onLayoutClicked(profileAndScreen: Pair<CommunityProfile, SearchActivity>)
    fun onMoreProfilesClick(nextPageIdentifier: String)
    fun loadPage(page: Int)
}
