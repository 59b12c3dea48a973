/*
 * Base view model that loads pages of leader profiles through ServiceWrapper and exposes them as
 * LiveData. Subclasses build the Retrofit call for a page and the adapter. loadLeaderProfiles runs
 * that call, merges each non-empty page into briteRiaListInfo, and reports progress through
 * loadingState and dataLoading.
 */
package id.belvotra.social.view.leader_list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.briteria.LocalBriteRiaRepository
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.models.login.LoadingStatus
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter
import app.callback3.MessageCallback
import retrofit2.Call
import java.util.ArrayList

abstract class BriteRiaListDataObserver(
    val serviceWrapper: ServiceWrapper,
    val context: Context,
    val briteRiaRepository: LocalBriteRiaRepository,
) : ViewModel() {

    /**
     * Builds the request for one page; nextPageUrl is null for the first page.
     */
    abstract fun fetchLeaderProfiles(
        briteRiaListDisplayTypeIdentifier: String,
        briteRiaListDisplayType: LeaderListDisplayType,
        nextPageUrl: String?,
    ): Call<BriteRiaListInfo>

    /**
     * Created on first access. All three are written with postValue, so observers get the latest
     * value on the main thread.
     */
    val briteRiaListInfo by lazy { MutableLiveData<BriteRiaListInfo>() }
    val loadingState by lazy { MutableLiveData<LoadingStatus>() }
    val dataLoading by lazy { MutableLiveData<Boolean>() }


    abstract fun createLeaderProfilesAdapter(
        leadersViewAdapterListener: MessageCallback,
        maxPreviewCount: Int,
    ): LeaderProfilesViewAdapter


    fun loadLeaderProfiles(
        briteRiaListDisplayTypeIdentifier: String,
        kind: LeaderListDisplayType,
        nextPageUrl: String?,
    ) {
        loadingState.postValue(LoadingStatus.LOADING)
        dataLoading.postValue(true)
        serviceWrapper.invokeService(
            {
                fetchLeaderProfiles(briteRiaListDisplayTypeIdentifier,
                    kind,
                    nextPageUrl)
            },
            {
                // An empty or null page leaves the list unchanged, but the load still ends as
                // SUCCESS.
                if (!it.basicLeaderProfiles.isNullOrEmpty()) {
                    val nextUsers = it.basicLeaderProfiles
                    val currentUsers = briteRiaListInfo.value?.basicLeaderProfiles
                    if (currentUsers != null) {
                        // The new page is appended after the profiles already loaded.
                        val newPage = ArrayList(nextUsers!!)
                        val combinedData = ArrayList(currentUsers)
                        combinedData.addAll(newPage)
                        // With 20 profiles loaded and 10 arriving, 30 are posted. hasMore comes
                        // only from the newest response.
                        briteRiaListInfo.postValue(
                            BriteRiaListInfo(combinedData,
                                it.hasMore))
                    } else {
                        // With no earlier list, the response is posted as received.
                        briteRiaListInfo.postValue(it)
                    }
                }
                dataLoading.postValue(false)
                loadingState.postValue(LoadingStatus.SUCCESS)
            },
            {
                // Both failure callbacks end loading with ERROR and keep the list as it was.
                dataLoading.postValue(false)
                loadingState.postValue(LoadingStatus.ERROR)
            },
            { _, _ ->
                dataLoading.postValue(false)
                loadingState.postValue(LoadingStatus.ERROR)
            },
        )
    }


}
