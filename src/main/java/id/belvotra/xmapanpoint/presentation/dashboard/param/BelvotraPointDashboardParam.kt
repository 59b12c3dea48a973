/*
 * Parcelable dashboard argument carrying an optional deeplink source string.
 */
package id.belvotra.xmapanpoint.presentation.dashboard.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BelvotraPointDashboardParam(
    val deeplinkSource: String = ""
) : Parcelable
