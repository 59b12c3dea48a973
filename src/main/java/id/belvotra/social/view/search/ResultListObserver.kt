package id.belvotra.social.view.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.leaderprofiledata.data.dto.ResultList
import listing.ListItem

abstract class ResultListObserver<T: ListItem> : ViewModel() {
    /**
     * Created on first access, so fetch and getResultsList share one MutableLiveData per observer.
     */
    @get:JvmName("resultsListLiveData")
    val resultsList by lazy { MutableLiveData<ResultList<T>>() }

    /** Cleared when a screen starts its list again from the first page. */
    var nextPageIdentifier: String? = null

    abstract fun requestResults(identifier: String, page: Int, onResult: (ResultList<T>) -> Unit, onEmpty: () -> Unit, onSearchComplete: (ResultList<T>?) -> Unit)

    // Page 0 starts a new search, replacing any previous results; a later page is appended to
    // the results already shown.
    fun fetch(fetchIdentifier: String, page: Int = 0, onResultAvailable: (ResultList<T>?) -> Unit) {
        requestResults(
            fetchIdentifier, page,
            { r ->
                val shown = resultsList.value
                if (page > 0 && shown != null) {
                    shown.addResults(r)
                    resultsList.postValue(shown)
                } else {
                    resultsList.postValue(r)
                }
            },
            { if (page == 0) resultsList.postValue(ResultList<T>(false, ArrayList())) },
            onResultAvailable
        )
    }

    fun getResultsList() = resultsList
}
