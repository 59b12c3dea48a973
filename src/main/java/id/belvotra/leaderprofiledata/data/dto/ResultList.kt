/*
 * Holds one growing list of paged results and a flag for whether more exist. addResults appends
 * each fetched page into the same list in place, copies the fetched flag and advances pageNumber,
 * which nextPageIdentifier turns into the next page's key.
 */
package id.belvotra.leaderprofiledata.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import listing.ListItem

@JsonClass(generateAdapter = true)
@Keep
open class ResultList<T : ListItem>(
        var moreResultExists: Boolean,
        var results: ArrayList<T>
) {
    var pageNumber: Int = INVALID_PAGE_NUMBER

    companion object {
        private const val INVALID_PAGE_NUMBER = 0
    }

    fun getProfile(position: Int): T {
        return results[position]
    }

    fun size(): Int = results?.size ?: 0

    val isEmpty: Boolean
        get() = results == null || results.isEmpty()

    val isNotEmpty: Boolean
        get() = !(results == null || results.isEmpty())

    fun addResults(fetchedValues: ResultList<T>) {
        val mergedResults = results
        if (mergedResults == null) {
            results = fetchedValues.results
        } else {
            val itemsToAdd = fetchedValues.results
            if (itemsToAdd != null && mergedResults != null) {
                mergedResults.addAll(itemsToAdd)
            }
        }

        moreResultExists = fetchedValues.moreResultExists
        // Starting from 0, one merge gives pageNumber 1, so nextPageIdentifier then returns "2".
        pageNumber++
    }

    open fun nextPageIdentifier(): String = (pageNumber + 1).toString()
}
