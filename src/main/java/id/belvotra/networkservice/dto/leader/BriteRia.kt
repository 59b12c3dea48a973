package id.belvotra.networkservice.dto.leader

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * id, name and title are required and non-null. The two image URLs may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class BriteRia(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "profileImageURL") val profileImageURL: String?,
    @JsonName(name = "badgeImageURL") val badgeImageURL: String?
)
