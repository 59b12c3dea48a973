/*
 * Parcelable holder of two source strings for the point history screen, each empty when not given.
 */
package id.belvotra.xmapanpoint.presentation.history.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BelvotraPointHistoryParam(
    val deeplinkSource: String = "",
    val source: String = "",
) : Parcelable
