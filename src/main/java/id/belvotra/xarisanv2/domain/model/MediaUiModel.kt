/*
 * A closed set of UI media: an image with three optional size URLs, or a single video URL.
 */
package id.belvotra.xarisanv2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MediaUiModel {
    @Parcelize
    data class ImageListUiModel(
        var large: String?,
        var normal: String?,
        var small: String?
    ) : MediaUiModel(), Parcelable

    @Parcelize
    data class VideoUiModel(
        val url: String
    ) : MediaUiModel(), Parcelable
}
