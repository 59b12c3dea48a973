/*
 * Parcelable card of an achievement: id, image and cta URLs, position index and interaction type.
 */
package id.belvotra.achievement_api.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementCard(
    val ctaUrl: String,
    val id: String,
    val imageUrl: String,
    val index: Int,
    val interactionType: AchievementInteractionType,
): Parcelable
