/*
 * Holds an image's thumbnail and main strings plus an id, with parceling generated by Parcelize.
 */
package id.belvotra.xarisanv2.domain.model.gallery

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GalleryModel(
    val thumbnail: String,
    val main: String,
    val id: String,
) : Parcelable
