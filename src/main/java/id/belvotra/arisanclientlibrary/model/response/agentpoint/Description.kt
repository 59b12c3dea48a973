/*
 * Groups a list of Detail entries with an image URL read from image_url; both default to empty.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

import com.google.gson.annotations.SerializedName

data class Description(
    private var detail: List<Detail> = listOf(),
    @field:SerializedName("image_url") private var imageUrl: String = ""
)
