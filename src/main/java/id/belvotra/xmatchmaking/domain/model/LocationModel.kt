/*
 * Key and name pair for a location, made Parcelable through Parcelize so it can be passed in
 * Bundles.
 */
package id.belvotra.xmatchmaking.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationModel(
    val key: String,
    val name: String
) : Parcelable
