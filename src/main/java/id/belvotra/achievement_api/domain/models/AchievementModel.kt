/*
 * Parcelable domain model of one achievement, holding its period strings, cards, status and share
 * text.
 */
package id.belvotra.achievement_api.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementModel(
    val id:String,
    val active:Boolean,
    val title:String,
    val startPeriod:String,
    val endPeriod:String,
    val cards:List<AchievementCard>,
    val status:String,
    val textShare:String,
):Parcelable{
    /**
     * Computed once from status, ignoring case, so "Draft" also counts. Being declared in the
     * body, it is left out of equals and the parcel and is recomputed on unparcelling.
     */
    val isDraft = status.lowercase()=="draft"
}
