/*
 * Adds a StatisticFilter, zalvatroEmptyState, to a FetchStateTypeAdapter built from the given
 * fetch state.
 */
package app.referral.summary

import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter

class ZalvatroSummaryState(
    override val fetchState: FetchState,
    val zalvatroEmptyState: StatisticFilter
) : FetchStateTypeAdapter(fetchState)
