/*
 * Loads friend or community suggestions and exposes them as LiveData, and follows leaders or joins
 * communities from buttons in the list. getRecommendList asks SuggestionRepository for suggested
 * ids. fetchListData turns each id into a profile through getItemList, and for communities it also
 * attaches a member count, before publishing the list. followUser and joinCommunity call the
 * network through ServiceWrapper callbacks, which toggle the passed buttons and set
 * isServiceFailed on failure. Both actions share markFollowing, which swaps the buttons and
 * increments followingCount.
 */
package id.belvotra.social.view.login

import android.util.Log
import android.view.View
import android.widget.Button
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.leaders.ItemType
import id.belvotra.social.models.login.LoadingStatus
import id.belvotra.social.models.search.RecommendType
import id.belvotra.social.models.search.SuggestedCommunity
import id.belvotra.social.models.search.SuggestedFriends
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.services.SuggestionRepository
import id.belvotra.social.util.launch
import id.belvotra.ui.MsTextView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import app.mapping.ApiResult
import app.prefs.PreferenceStore

class SuggestionViewModel(
        private val msaPreferenceManager: PreferenceStore,
        private val suggestionRepository: SuggestionRepository,
        private val serviceWrapper: ServiceWrapper,
        private val connectionService: LeaderCommunityApi,
        private val contentService: PostApi,

) : ViewModel() {
    
    /**
     * Set to LOADING when a request starts and to SUCCESS at the end of every getItemList call,
     * including runs where some ids failed; set to ERROR only when the suggestion request itself
     * fails.
     */
    val loadingStatus : MutableLiveData<LoadingStatus> by lazy { MutableLiveData<LoadingStatus>() }
    private val isServiceFailed: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Holds the number of friend profiles actually loaded; the community path never updates it.
     */
    private val listCount = MutableLiveData<Int>()
    /**
     * Counts successful follows and joins made through this ViewModel instance.
     */
    private val followingCount = MutableLiveData<Int>()
    private val _suggestFriendList: MediatorLiveData<List<*>> by lazy { MediatorLiveData<List<*>>() }
    private val _suggestCommunityList: MediatorLiveData<List<*>> by lazy { MediatorLiveData<List<*>>() }
    
    /**
     * Both counters start at 0 because markFollowing only increments a non-null value; without
     * this seed the first follow would leave the count null.
     */
    init {
        listCount.value = 0
        followingCount.value = 0
    }
    
    /**
     * The button is disabled before the call so it cannot be tapped twice. It is re-enabled only
     * on failure; on success it stays disabled and is hidden. The stored phone number is sent as
     * the current leader's id, or an empty string if none is stored.
     */
    fun followUser(otherLeaderId: String, checkButton: Button, checkButtonDone: Button) {
        checkButton.isEnabled = false
        serviceWrapper.invokeServiceWithNoReturn(
                serviceCall = {
                    connectionService.followLeader(
                            msaPreferenceManager.getPhoneNumber() ?: "",
                            otherLeaderId = otherLeaderId
                    )
                },
                successFunction = {
                    markFollowing(checkButton, checkButtonDone)
                    Log.i(TAG, "Following uid:" + otherLeaderId)
                },
                errorFunction = {
                    isServiceFailed.value = true
                    checkButton.isEnabled = true
                    Log.e(TAG, "There is an error while following.LeaderId:" + (msaPreferenceManager.getPhoneNumber() ?: "") + "otherLeaderId:" + otherLeaderId)
                },
                networkErrorFunction = { t, _ ->
                    isServiceFailed.value = true
                    checkButton.isEnabled = true
                    Log.e(TAG, "Error:" + t.toString() + "LeaderId:" + (msaPreferenceManager.getPhoneNumber() ?: "") + "otherLeaderId:" + otherLeaderId)
                }
        )
    }
    
    private fun markFollowing(checkButton: Button, checkButtonDone: Button) {
        // For example, after three successful follows or joins the value goes 0 → 1 → 2 → 3.
        followingCount.value?.let { value -> followingCount.value = value + 1 }
        checkButton.visibility = View.INVISIBLE
        checkButtonDone.visibility = View.VISIBLE
        // The text is changed even though the button was just hidden; joinCommunity overwrites it
        // again with the joined label.
        checkButton.text = checkButton.context.getString(R.string.following)
    }
    
    /**
     * count is the member count shown before joining. On success the view shows count + 1 through
     * the member_singular string, so 4 becomes 5. No log line is written for a successful join.
     */
    fun joinCommunity(communityId: String, checkButton: Button, checkButtonDone: Button, communityCount: MsTextView, count: Int) {
        Log.i(TAG, "CommunityId:" + communityId + ",UID:" + (msaPreferenceManager.getPhoneNumber()
                ?: ""))
        checkButton.isEnabled = false
        serviceWrapper.invokeService(
                serviceCall = {
                    connectionService.setCommunityMember(
                            communityId = communityId,
                            communityMember = CommunityMember(communityId = communityId, userIds = listOf(msaPreferenceManager.getPhoneNumber()
                            ?: "")))
                },
                successFunction = {
                    markFollowing(checkButton, checkButtonDone)
                    communityCount.text = checkButton.context.getString(R.string.member_singular, (count + 1))
                    checkButton.text = checkButton.context.getString(R.string.joined)
                },
                errorFunction = {
                    isServiceFailed.value = true
                    checkButton.isEnabled = true
                    Log.e(TAG, "There is an error while Joining")
                },
                networkErrorFunction = { t, _ ->
                    isServiceFailed.value = true
                    checkButton.isEnabled = true
                    Log.e(TAG, "There is an error while Joining." + t.toString())
                }
        )
    }
    
    /**
     * Looks up each id with the repository call chosen by type and returns only the successful
     * results, in input order. Failures are skipped, so with ids [a, b, c] where b fails the
     * result is [A, C] and isServiceFailed is true. Callers must not assume that positions match
     * the input list.
     */
    suspend fun <T> getItemList(list: List<String>, type: ItemType): List<T> {
        val items = mutableListOf<T>()
        val communities = list.map { id ->
            Log.i(TAG, "ID:$id")
            // The when is used as an expression, so it must cover every ItemType for the code to
            // compile.
            when (type) {
                ItemType.LEADER_PROFILE -> suggestionRepository.getBriteRia(id)
                ItemType.COMMUNITY -> suggestionRepository.getCommunityProfile(id)
                ItemType.COMMUNITY_COUNT -> suggestionRepository.getCommunityMembersCount(id)
            }.let {
                when (it) {
                    is ApiResult.Success -> {
                        Log.i(TAG, "Response Data:" + it.data)
                        // T is erased at runtime, so this cast is unchecked; a wrong type only
                        // fails later, where an element is used as T.
                        items.add(it.data as T)
                    }
                    is ApiResult.Failure -> {
                        isServiceFailed.value = true
                        Log.e(TAG, "Response Error:")
                        it.message?.let { message -> Log.e(TAG, it.message.toString()) }
                    }
                    is ApiResult.Loading -> {
                        loadingStatus.value = LoadingStatus.LOADING
                        Log.i(TAG, "Loading")
                    }
                }
            }
        }
        loadingStatus.value = LoadingStatus.SUCCESS
        return items
    }
    
    private suspend fun fetchListData(type: RecommendType, success : ApiResult.Success<out Any>) {
        when(type) {
            RecommendType.FRIEND -> {
                // The success data for FRIEND is cast to SuggestedFriends, and any other type
                // throws ClassCastException here.
                var recommendLeaders = (success.data as SuggestedFriends).leaderIds.let {
                    getItemList<Any>(it, ItemType.LEADER_PROFILE)
                }
                _suggestFriendList.value = recommendLeaders
                // The size is that of the loaded profiles, so ids whose lookup failed are not
                // counted.
                listCount.value = recommendLeaders.size
            }
            RecommendType.COMMUNITY -> {
                // Ids are resolved one at a time so that a profile and its count stay paired. If
                // y's count fails for ids [x, y], only x's pair passes the filter.
                var recommendCommunities = (success.data as SuggestedCommunity).communityIds
                // Load profile and count per id and keep only ids where both loaded, so positions match
                val loaded = recommendCommunities.map { id ->
                    getItemList<CommunityProfile>(listOf(id), ItemType.COMMUNITY) to getItemList<Int>(listOf(id), ItemType.COMMUNITY_COUNT)
                }.filter { it.first.size == 1 && it.second.size == 1 }
                // Pair each community profile with its member count
                var communities = flowOf(loaded.map { it.first[0] }).combine(flowOf(loaded.map {
                        it.second[0]
                })) { community: List<CommunityProfile>?, count: List<Int>? ->
                    val result = mutableListOf<CommunityProfile>()
                    if (community != null && count != null && community.size == count.size) {
                        for(c in community.indices) {
                            // Builds a copy of the profile in which only count is replaced by the
                            // loaded member count.
                            val nc = CommunityProfile(
                                    Id = community[c].Id,
                                    name = community[c].name,
                                    description = community[c].description,
                                    profilePhoto = community[c].profilePhoto,
                                    coverPhoto = community[c].coverPhoto,
                                    adminId = community[c].adminId,
                                    visibility = community[c].visibility,
                                    status = community[c].status,
                                    count = count[c],
                                    followingFrom = community[c].followingFrom,
                                    communityType = community[c].communityType
                            )
                            result.add(nc)
                        }
                    }
                    result
                }
                // Collect completes after the single combined emission and posts that list once.
                communities.collect{
                    _suggestCommunityList.value = it
                }
            }
        }
    }
    
    /**
     * Runs inside the launch helper. The id is passed as a userId for friends and as a communityId
     * for communities, and errors thrown by the block go to onError, which only logs them.
     */
    fun getRecommendList(id: String, type: RecommendType)
    {
        launch(
                block = {
                    loadingStatus.value = LoadingStatus.LOADING
                    type.let {
                        when(it) {
                            RecommendType.FRIEND -> suggestionRepository.getFriendSuggestion(userId = id)
                            RecommendType.COMMUNITY -> suggestionRepository.getCommunitySuggestion(communityId = id)
                        }.let { resp ->
                            when (resp) {
                                is ApiResult.Success -> {
                                    // On success, loadingStatus becomes SUCCESS through the
                                    // getItemList calls made inside fetchListData.
                                    fetchListData(type, resp)
                                }
                                is ApiResult.Failure -> {
                                    isServiceFailed.value = true
                                    loadingStatus.value = LoadingStatus.ERROR
                                    Log.e(TAG, resp.message!!)
                                }
                                is ApiResult.Loading -> {
                                    loadingStatus.value = LoadingStatus.LOADING
                                }
                            }
                        }
                    }
                },
                onError = {
                    Log.e(TAG, "Error:" + it.toString())
                }
        )
    }
    
    /**
     * Returns the same instance on every call, so observers attached once receive every later
     * list.
     */
    fun getRecommendLeaderList(): MediatorLiveData<List<*>> {
        return _suggestFriendList
    }
    
    fun getRecommendCommunityList(): MediatorLiveData<List<*>> {
        return _suggestCommunityList
    }
    
    fun getListCount(): MutableLiveData<Int> {
        return listCount
    }
    
    fun getFollowingCount(): MutableLiveData<Int> {
        return followingCount
    }
    
    fun getIsServiceFailed(): MutableLiveData<Boolean> {
        return isServiceFailed
    }
    companion object {
        /**
         * The fully qualified class name is used as the tag for every log line in this class.
         */
        private val TAG: String = SuggestionViewModel::class.java.name
    }
}
