/*
 * Fetches one page of leader search results through ServiceWrapper and reports the outcome through
 * the callbacks passed to requestResults. On success, onSuccessExecute and then onSearchComplete
 * receive the list. Every other path calls onSearchComplete(null) and then onNoResultExecute.
 */
package id.belvotra.social.view.search

import app.network.api.SearchApi
import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.services.ServiceWrapper

class LeaderResultListObserver(private val searchService: SearchApi,  private val serviceWrapper: ServiceWrapper) : ResultListObserver<BriteRia>() {

    override fun requestResults(fetchIdentifier: String, page: Int, onSuccessExecute: (ResultList<BriteRia>) -> Unit, onNoResultExecute: () -> Unit, onSearchComplete: (ResultList<BriteRia>?) -> Unit) {

        // A blank identifier reports no result without calling the service.
        if (fetchIdentifier.trim().length > 0) {

            serviceWrapper.invokeService<ResultList<BriteRia>>(

                    { searchService.searchLeaders(fetchIdentifier, page) },
                    {

                        // The list is handed on before the search is marked complete.
                        onSuccessExecute(it)
                        onSearchComplete(it)
                    },
                    {

                        // Both failure lambdas report completion with null before no-result.
                        onSearchComplete(null)
                        onNoResultExecute()
                    },
                    { _, _ ->

                        onSearchComplete(null)
                        onNoResultExecute()
                    }
            )
        } else {

            // For example, "  " trims to length 0 and reaches this branch.
            onSearchComplete(null)
            onNoResultExecute()
        }
    }
}
