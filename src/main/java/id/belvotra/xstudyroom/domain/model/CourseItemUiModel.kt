/*
 * Immutable course card data that Parcelize lets travel through Bundles and Intents; the nested
 * Content and ButtonFinished types are Parcelable too, which the parent's generated parcel code
 * requires.
 */
package id.belvotra.xstudyroom.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseItemUiModel(
    val backgroundImage: String,
    val imageOverlay: String,
    val bodyText: String,
    val id: String,
    val title: String,
    val content: Content,
    val buttonFinished: ButtonFinished
) : Parcelable {

    @Parcelize
    data class Content(
        val youtubeVideoId: String,
        val videoTitleOverlay: String,
        val videoBackgroundOverlay: String,
        val videoTitleEndOverlay: String
    ) : Parcelable

    @Parcelize
    data class ButtonFinished(
        val text: String,
        val action: ButtonAction,
        val deeplink: String
    ) : Parcelable

    /**
     * A finished button carries exactly one of these two actions.
     */
    enum class ButtonAction {
        DISMISS, CTA
    }

}
