package id.belvotra.social.view.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.leaderprofiledata.data.dto.ResultList
import model.ListItem

abstract class ResultListObserver<T: ListItem> : ViewModel() {
    /**
     * Created on first access, so fetch and getResultsList share one MutableLiveData per observer.
     */
    private val resultsList = lazy { MutableLiveData<ResultList<T>>() }

    abstract fun requestResults(identifier: String, page: Int, onResult: (ResultList<T>) -> Unit, onEmpty: () -> Unit, onSearchComplete: (ResultList<T>) -> Unit)

    // Starts a new search from the first page, replacing any previous results
    fun fetch(fetchIdentifier: String, onSearchComplete: (ResultList<T>) -> Unit) {
        requestResults(
            fetchIdentifier, 0,
            { r -> resultsList.value.i(r) },
            { resultsList.value.i(ResultList<T>(false, ArrayList())) },
            onSearchComplete
        )
    }

    fun getResultsList() = resultsList.value
}
