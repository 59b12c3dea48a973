/*
 * Media UI data holding a community's image and its link.
 */
package app.media.ui

data class CommunityProfileMediaDataUiModel(
    val imageUrl: String,
    val communityUrl: String
) : MediaDataUiModel()
