/*
 * Loads suggested friends in two chained service calls: first the suggested leader ids for an
 * identifier, then the profiles for those ids, reordered to match the id list. A blank identifier
 * or any failure ends with onSearchComplete(null) and then onNoResultExecute, so callers can stop
 * loading before they show the empty state.
 */
package id.belvotra.social.view.explore

import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.search.SuggestedFriends
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.search.ResultListObserver

class SuggestedFriendsObserver(
  private var connectionService: LeaderCommunityApi,
  private var contentService: PostApi,
  private val serviceWrapper: ServiceWrapper
) : ResultListObserver<BriteRia>() {

    /**
     * The request sends this field, not the page parameter of requestResults; it stays null unless
     * set from outside.
     */
    var page: Int? = null

    override fun requestResults(
      fetchIdentifier: String,
      page: Int,
      onSuccessExecute: (result: ResultList<BriteRia>) -> Unit,
      onNoResultExecute: () -> Unit,
      onSearchComplete: (result: ResultList<BriteRia>?) -> Unit
    ) {

        // A blank or whitespace-only identifier skips both requests.
        if (fetchIdentifier.trim().isEmpty()) {
            onSearchComplete(null)
            onNoResultExecute()
            return
        }

        serviceWrapper.invokeService({
            connectionService.getSuggestedFriends(fetchIdentifier, this.page)
        }, { suggestedFriends: SuggestedFriends ->

            val leaderIds = suggestedFriends.leaderIds.joinToString(",")
            // The ids are joined with commas, e.g. [3, 7] becomes "3,7", so a single request
            // fetches every profile.
            serviceWrapper.invokeService({
                contentService.getLeaderProfiles(leaderIds)
            }, { profiles: ArrayList<BriteRia> ->
                val result: ArrayList<BriteRia> = arrayListOf()

                // keep the order of the suggested ids
                suggestedFriends.leaderIds.forEach {
                    // Ids with no matching profile are dropped, and each lookup scans the whole
                    // profile list.
                    val profile = profiles.find { profile -> profile.id == it }
                    if(profile != null){
                        result.add(profile)
                    }
                }

                val resultList = ResultList(false, result)

                // proceed with the result
                onSuccessExecute(resultList)

                // call this to indicate the search is over.
                // this is useful for stop the loading
                onSearchComplete(resultList)

            }, {
                // Both failure callbacks of each call end the same way as a blank identifier.
                onSearchComplete(null)
                onNoResultExecute()
            }, { _, _ ->
                onSearchComplete(null)
                onNoResultExecute()
            })

        }, {
            onSearchComplete(null)
            onNoResultExecute()
        }, { _, _ ->
            onSearchComplete(null)
            onNoResultExecute()
        })
    }
}
