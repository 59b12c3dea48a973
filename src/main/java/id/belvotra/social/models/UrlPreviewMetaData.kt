/*
 * Falls back to a given URL when the metadata has no image, and detects previews that carry only
 * an image.
 */
package id.belvotra.social.models

import io.github.ponnamkarthik.richlinkpreview.MetaData

fun MetaData.getImageUrl(previewUrl : String)=
    if(imageurl.isNotEmpty()) imageurl else previewUrl

fun MetaData.hasOnlyImageUrl()=
    imageurl.isNotEmpty() && title.isEmpty() && description.isEmpty()
