/*
 * Fetches suggested communities for an identifier and reports the outcome through the callbacks
 * given to requestResults; it also holds the join use case that the carousel adapter calls. A
 * success is delivered as one complete list, with onSuccessExecute running before
 * onSearchComplete. A blank identifier, an API failure or a thrown error all call
 * onSearchComplete(null) and then onNoResultExecute.
 */
package id.belvotra.social.view.explore

import id.belvotra.leaderprofiledata.data.dto.ResultList
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.util.launch
import id.belvotra.social.view.search.ResultListObserver
import app.mapping.ApiResult
import membership.JoinCommunityUseCase
import suggestion.GetSuggestedCommunityUseCase

class SuggestedCommunityObserver(
    val getSuggestedCommunityUseCase: GetSuggestedCommunityUseCase,
    val joinCommunityUseCase: JoinCommunityUseCase
) : ResultListObserver<CommunityProfile>() {
    override fun requestResults(
        fetchIdentifier: String,
        page: Int,
        onSuccessExecute: (ResultList<CommunityProfile>) -> Unit,
        onNoResultExecute: () -> Unit,
        onSearchComplete: (ResultList<CommunityProfile>?) -> Unit
    ) {
        // A blank or whitespace-only identifier, such as "  ", ends here without sending a
        // request.
        if(fetchIdentifier.trim().isEmpty()) {
            onSearchComplete(null)
            onNoResultExecute()
            return
        }

        launch(
            {
                val communityResponse = getSuggestedCommunityUseCase.getSuggestedCommunity(fetchIdentifier)

                when (communityResponse) {
                    is ApiResult.Success -> {
                        // moreResultExists is false, so the list marks itself as the whole result.
                        val communityList = ResultList(
                            moreResultExists = false, results = ArrayList(communityResponse.data)
                        )

                        onSuccessExecute(communityList)
                        onSearchComplete(communityList)
                    }

                    is ApiResult.Failure -> {
                        onSearchComplete(null)
                        onNoResultExecute()
                    }

                    is ApiResult.Loading -> {true}
                }
            },
            { thr ->
                logError("SuggestedCommunityObserver", "Error:$thr")
                // A thrown error ends the same way as an API failure.
                onSearchComplete(null)
                onNoResultExecute()
            })

    }
}
