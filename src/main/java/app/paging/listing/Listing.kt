package app.paging.listing

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Data class that is necessary for a UI to show a listing and interact w/ the rest of the system.
 */
data class Listing<T : Any>(
  // the LiveData of paged lists for the UI to observe
  val pagedList: LiveData<PagedList<T>>,
  // represents the network request status to show to the user
  val networkState: LiveData<NetworkState>,
  // represents the refresh status to show to the user
  val refreshState: LiveData<NetworkState>,
  // refreshes the listing
  val refresh: () -> Unit,
  // retries failed requests
  val retry: () -> Unit
)
