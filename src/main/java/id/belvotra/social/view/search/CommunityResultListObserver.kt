/*
 * Sends a community search through ServiceWrapper and reports the outcome through three callbacks.
 * On success it calls onSuccessExecute and then onSearchComplete with the list. On an API or
 * network error it calls onSearchComplete(null) and then onNoResultExecute.
 */
package id.belvotra.social.view.search

import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.services.ServiceWrapper
import app.network.api.SearchApi

class CommunityResultListObserver(
    val searchService: SearchApi,
    val serviceWrapper: ServiceWrapper
) : ResultListObserver<CommunityProfile>() {

    override fun requestResults(
        fetchIdentifier: String,
        page: Int,
        onSuccessExecute: (resultList: ResultList<CommunityProfile>) -> Unit,
        onNoResultExecute: () -> Unit,
        onSearchComplete: (ResultList<CommunityProfile>?) -> Unit
    ) {

        // A blank or whitespace-only identifier, such as "  ", skips the network call and reports
        // no result in the same order the error paths use.
        if (fetchIdentifier.trim().isEmpty()) {
            onSearchComplete(null)
            onNoResultExecute.invoke()
            return
        }

        // Search communities matching the identifier.
        serviceWrapper.invokeService(
            serviceCall = {
                searchService.searchCommunities(fetchIdentifier, page)
            },
            successFunction = {
                onSuccessExecute(it)
                onSearchComplete(it)
            },
            errorFunction = {
                onSearchComplete(null)
                onNoResultExecute.invoke()
            },
            networkErrorFunction = { _, _ ->
                onSearchComplete(null)
                onNoResultExecute.invoke()
            }
        )
    }
}
