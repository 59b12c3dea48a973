/*
 * A parcelable location model with case-sensitive name filtering and a locale-dependent
 * capitalised display name.
 */
package id.belvotra.profile.models.location

import android.os.Parcelable
import id.belvotra.toolkit.extension.titleCaseWords
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class LocationUiModel(
    val id: String,
    val level: Int,
    val name: String,
    val latitude: Float?,
    val longitude: Float?,
    val zipCode: String?
) : Parcelable {

    fun isNameContainsFilterText(filterText: String): Boolean {
        // Matching is case-sensitive, so for a name "North Hill" the text "Hill" matches but
        // "hill" does not. Empty filter text matches every name.
        return name.contains(filterText)
    }

    /**
     * Lowercases with the device default locale before titleCaseWords, so the result can vary by
     * locale and is recomputed on every access.
     */
    val nameCapWords: String get() = name.lowercase(Locale.getDefault()).titleCaseWords()

}
