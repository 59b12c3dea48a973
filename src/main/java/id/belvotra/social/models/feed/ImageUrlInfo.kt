package id.belvotra.social.models.feed

import app.util2.h_2

/**
 * When the JSON has no index, the adapter leaves it at -1.
 */
@h_2(generateAdapter = true)
data class ImageUrlInfo(
    var url: String,
    var index: Int = -1,
)
