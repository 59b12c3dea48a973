/*
 * Two choices for what the YouTube player's close button does.
 */
package id.belvotra.youtube.domain.model

enum class YoutubePlayerActivityCloseButtonBehavior {
    DISMISS,
    MIRROR_CTA_BUTTON
}
