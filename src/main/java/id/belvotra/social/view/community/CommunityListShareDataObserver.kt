/*
 * Keeps leader community profiles in LiveData for views to observe, reading them from the local
 * repository and refreshing them from the network. Repository reads and inserts report back
 * through handler objects that are given this instance. updateSelectedCommunity marks which
 * profile is the post destination and publishes the list again.
 */
package id.belvotra.social.view.community

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.services.ServiceWrapper
import app.network.api.LeaderCommunityApi
import app.prefs.PreferenceStore
import app.community3.CommunityFetchHandler
import app.community3.CommunityRefreshHandler
import app.community3.CommunityShareDataHandler
import java.util.Date

class CommunityListShareDataObserver(
    val communityProfileRepository: CommunityProfileRepository,
    val serviceWrapper: ServiceWrapper,
    val connectionService: LeaderCommunityApi,
    val msaPreferenceManager: PreferenceStore
) : ViewModel(){

    private val leaderCommunities: MutableLiveData<List<CommunityProfile>> by lazy {
        MutableLiveData()
    }

    fun getLeaderCommunities() {
        // The cached read is requested before the network call is started.
        communityProfileRepository.getAllLeaderCommunityProfiles(CommunityShareDataHandler(this))

        serviceWrapper.invokeService(
            { connectionService.getLeaderCommunities(msaPreferenceManager.getPhoneNumber()?:"") },
            {
                communityProfileRepository.insert(it, CommunityRefreshHandler(this))
                val message = Date().toString() + "Response>>" + getCommunities()
            },
            { logError(null) },
            { t, _ -> logError(t) }
        )
    }

    fun updateSelectedCommunity(communityId: String?) {
        communityProfileRepository.getAllLeaderCommunityProfiles(CommunityFetchHandler(this) {
            val communities = getCommunities().value
            communities?.let {
                for (profile in it) {
                    // Only profiles whose Id equals communityId become selected. For ids A and B
                    // with communityId B, A ends false and B ends true.
                    profile.isSelectedForPostDestination = profile.Id == communityId
                }
            }
            // Re-publish the same list so observers see the new selection
            getCommunities().postValue(communities)
        })
    }

    fun getCommunities(): MutableLiveData<List<CommunityProfile>> {
        return leaderCommunities
    }

    fun logError(e: Throwable?) {

        val errorMessage = StringBuilder().apply {
            append("Error Message>>")
            // For a null throwable this appends the text "null", so the empty-response branch logs
            // "Error Message>>null".
            append(e?.localizedMessage)
        }.toString()
        Log.e("CommunityListShareDataObserver", errorMessage, e)
    }
}
