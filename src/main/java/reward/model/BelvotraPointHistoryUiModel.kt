/*
 * Wraps a mutable list of point history entries for display.
 */
package reward.model

import java.util.ArrayList

data class BelvotraPointHistoryUiModel(
    val belvotraPointHistory: ArrayList<ItemBelvotraPointHistoryUiModel>
)
