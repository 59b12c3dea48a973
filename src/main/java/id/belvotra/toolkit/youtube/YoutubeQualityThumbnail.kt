/*
 * Lists five thumbnail quality levels, with ordinals running from DEFAULT to MAX_RES.
 */
package id.belvotra.toolkit.youtube

enum class YoutubeQualityThumbnail {
    DEFAULT,
    MQ,
    HQ,
    SD,
    MAX_RES
}
