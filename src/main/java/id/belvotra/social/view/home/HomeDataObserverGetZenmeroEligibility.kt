/*
 * Requests Zenmero eligibility at most once per observer at a time, posting NoData as a pending
 * marker and then the use case result.
 */
package id.belvotra.social.view.home

import app.zenmero.ZenmeroResult
import java.util.Collections
import java.util.WeakHashMap

/**
 * Holds observers with a request in flight; weak keys don't keep observers alive.
 */
private val eligibilityRequests: MutableSet<HomeDataObserver> =
    Collections.newSetFromMap(WeakHashMap<HomeDataObserver, Boolean>())

// Tidak request ulang selama status masih NoData
internal suspend fun HomeDataObserver.getZenmeroEligibility() {
    val currentData = eligibilityLiveData.value
    if (currentData !is ZenmeroResult.NoData &&
        synchronized(eligibilityRequests) { eligibilityRequests.add(this) })
        eligibilityLiveData.postValue(ZenmeroResult.NoData)
    else
        return
    try {
        eligibilityLiveData.postValue(zenmeroEligibilityUseCase.invoke())
    } finally {
        // Runs even if invoke throws, so the next call can request again.
        synchronized(eligibilityRequests) { eligibilityRequests.remove(this) }
    }
}
