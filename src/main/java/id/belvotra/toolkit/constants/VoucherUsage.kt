/*
 * Three parcelable singleton modes forming a closed set that can be passed through Bundles or
 * Intents.
 */
package id.belvotra.toolkit.constants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VoucherUsage : Parcelable {
    @Parcelize
    object ActivityResult : VoucherUsage()

    @Parcelize
    object StartIntent : VoucherUsage()

    @Parcelize
    object BrowseOnly : VoucherUsage()
}
