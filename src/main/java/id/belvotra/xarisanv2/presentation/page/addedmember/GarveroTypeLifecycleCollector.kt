/*
 * While the fragment is resumed, mirrors the shared view model's garvero types into the list
 * adapter, choosing the one whose months equal the current period count.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddedMemberFragment.collectGarveroTypeWhenResumed() {
    // Collection restarts each time the fragment returns to RESUMED, and collectLatest drops work
    // on an outdated list; with no match the adapter's type becomes null.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        sharedViewModel.garveroTypeState.collectLatest { types ->
            // Pick the garvero type matching the currently selected number of months
            addedMemberListAdapter.garveroType =
                types.find { it.months == sharedViewModel.periodCount() }
            addedMemberListAdapter.notifyDataSetChanged()
        }
    }
}
