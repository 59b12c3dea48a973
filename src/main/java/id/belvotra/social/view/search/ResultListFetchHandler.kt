package id.belvotra.social.view.search

import id.belvotra.leaderprofiledata.data.dto.ResultList
import listing.ListItem

@Suppress("UNCHECKED_CAST")
class ResultListFetchHandler<T : ListItem>(
    observer: ResultListObserver<T>
) : (ResultList<T>) -> Unit {

    /**
     * Erases T so addResults and the LiveData accept r; the cast is unchecked.
     */
    private val observer = observer as ResultListObserver<ListItem>

    // Appends a further page to the current results, or stores it if there are none yet
    override fun invoke(r: ResultList<T>) {
        val results = observer.getResultsList().value
        // Null means nothing is stored yet, so this page itself becomes the results.
        if (results != null) {
            results.addResults(r as ResultList<ListItem>)
            observer.getResultsList().postValue(results)
        } else {
            observer.getResultsList().postValue(r as ResultList<ListItem>)
        }
    }
}
