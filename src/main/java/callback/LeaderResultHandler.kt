package callback

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

/**
 * Takes the taps of a list of leader profiles (search results, suggested friends): a profile to
 * open, and the request for the list's next page.
 */
interface LeaderResultHandler {
    fun onDisplayBriteRia(briteRia: BriteRia)

    /** The next page of leaders found by a search. */
    fun onLoadMoreRelatedUsers(nextPageIdentifier: String) {}

    /** The next page of suggested friends. */
    fun onLoadMoreSuggestedUsers(nextPageIdentifier: String) {}
}
