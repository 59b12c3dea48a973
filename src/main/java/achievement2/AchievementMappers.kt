/*
 * Turns achievement DTOs into domain models, and a share request into its DTO. Each conversion is
 * a Dagger Factory whose get returns a Mapper lambda. The response mappers replace missing values
 * with empty strings, false, zero or empty lists instead of nulls. Null entries in the achievement
 * and card lists are dropped before mapping.
 */
package achievement2

import app.achievement3.AchievementShareRequest
import app.mapping.Mapper
import dagger.internal.Factory
import id.belvotra.achievement_api.data.dto.AchievementDetailResultDto
import id.belvotra.achievement_api.data.dto.AchievementResultDto
import id.belvotra.achievement_api.data.dto.AchievementShareRequestDto
import id.belvotra.achievement_api.data.dto.AchievementShareResultDto
import id.belvotra.achievement_api.domain.models.AchievementCard
import id.belvotra.achievement_api.domain.models.AchievementInteractionType
import id.belvotra.achievement_api.domain.models.AchievementModel

/** The achievement component's mappers; each Holder.instance builds a new mapper on every get. */
class AchievementListMappers : Factory<Mapper<AchievementResultDto, List<@JvmSuppressWildcards AchievementModel>>> {
    object Holder {
        @JvmField
        val instance = AchievementListMappers()
    }

    /** The list carries no cards or status; missing fields become empty, a missing active false. */
    override fun get(): Mapper<AchievementResultDto, List<AchievementModel>> = Mapper { dto ->
        dto.result?.achievement.orEmpty().filterNotNull().map {
            // The positional order must match AchievementModel's constructor: id, active, title,
            // start, end, cards, status, share text.
            AchievementModel(
                it.id.orEmpty(),
                it.active ?: false,
                it.title.orEmpty(),
                it.startPeriod.orEmpty(),
                it.endPeriod.orEmpty(),
                emptyList(),
                "",
                ""
            )
        }
    }
}

/**
 * Maps one achievement with its cards. The list mapper fills the active flag and the period, and
 * this mapper leaves them as false and "".
 */
class AchievementDetailMappers : Factory<Mapper<AchievementDetailResultDto, AchievementModel>> {
    object Holder {
        @JvmField
        val instance = AchievementDetailMappers()
    }

    /** An interaction type the app does not know shows as DEFAULT. */
    override fun get(): Mapper<AchievementDetailResultDto, AchievementModel> = Mapper { dto ->
        val achievement = dto.result?.achievement
        // Period strings stay empty, and active is always false here, whatever the server sends.
        AchievementModel(
            achievement?.id.orEmpty(),
            false,
            achievement?.title.orEmpty(),
            "",
            "",
            achievement?.cards.orEmpty().filterNotNull().map { card ->
                AchievementCard(
                    card.ctaUrl.orEmpty(),
                    card.id.orEmpty(),
                    card.imageUrl.orEmpty(),
                    card.index ?: 0,
                    AchievementInteractionType.values()
                        .firstOrNull { it.name.equals(card.interactionType, ignoreCase = true) }
                        ?: AchievementInteractionType.DEFAULT
                )
            },
            achievement?.status.orEmpty(),
            achievement?.textShare.orEmpty()
        )
    }
}

/**
 * Reads result.content.postId. If any link in that chain is null, the result is "".
 */
class AchievementShareResultMappers : Factory<Mapper<AchievementShareResultDto, String>> {
    object Holder {
        @JvmField
        val instance = AchievementShareResultMappers()
    }

    /** A share yields the id of the feed post it made. */
    override fun get(): Mapper<AchievementShareResultDto, String> = Mapper { dto ->
        dto.result?.content?.postId.orEmpty()
    }
}

class AchievementShareRequestMappers : Factory<Mapper<AchievementShareRequest, AchievementShareRequestDto>> {
    object Holder {
        @JvmField
        val instance = AchievementShareRequestMappers()
    }

    /**
     * Copies cardIds and textContent field for field, without checking either one.
     */
    override fun get(): Mapper<AchievementShareRequest, AchievementShareRequestDto> = Mapper { request ->
        AchievementShareRequestDto(request.cardIds, request.textContent)
    }
}
