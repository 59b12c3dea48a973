/*
 * Dagger factories that turn feed DTOs into the models the feed screens use. Two of them return a
 * shared DtoMapper class under an unchecked cast, so the compiler cannot confirm that its input
 * and output types match. The other three build lambda mappers that fill in missing DTO fields
 * with defaults.
 */
package app.feed.mapper

import app.feed.AvailableFeedModel
import app.feed.LikeReactionExistModel
import app.feed.ReportReactionExistModel
import app.feed.StyleBackgroundModel
import app.mapping.Mapper
import dagger.internal.Factory
import id.belvotra.social_api.data.dto.AvailableFeedsResultDto
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.PostStyleDto
import id.belvotra.social_api.data.dto.ReactionExistDto
import id.belvotra.social_api.domain.model.FeedModel

/** The feed mappers of the post feed component; each Holder.INSTANCE builds a new mapper on every get. */
@Suppress("UNCHECKED_CAST")
class FeedMapperFactory : Factory<Mapper<FeedResultDto, FeedModel>> {
    /**
     * Holder keeps one factory for the generated component to reuse; the factory has no state of
     * its own.
     */
    object Holder {
        val INSTANCE = FeedMapperFactory()
    }

    /** data.mapper.DtoMapper maps a feed result in its last branch. */
    override fun get(): Mapper<FeedResultDto, FeedModel> =
        data.mapper.DtoMapper(5) as Mapper<FeedResultDto, FeedModel>
}

class ReactionExistMapperFactory : Factory<Mapper<ReactionExistDto, LikeReactionExistModel>> {
    object Holder {
        val INSTANCE = ReactionExistMapperFactory()
    }

    /**
     * A null reactionId becomes an empty string, so the model never holds null.
     */
    override fun get(): Mapper<ReactionExistDto, LikeReactionExistModel> =
        Mapper { LikeReactionExistModel(it.reactionId.orEmpty()) }
}

class ReactionExistDetailMapperFactory : Factory<Mapper<ReactionExistDto, ReportReactionExistModel>> {
    object Holder {
        val INSTANCE = ReactionExistDetailMapperFactory()
    }

    /**
     * A missing reactionId becomes an empty string, and a missing isSpam counts as false (not
     * spam).
     */
    override fun get(): Mapper<ReactionExistDto, ReportReactionExistModel> =
        Mapper { ReportReactionExistModel(it.reactionId.orEmpty(), it.isSpam ?: false) }
}

class AvailableFeedsMapperFactory : Factory<Mapper<AvailableFeedsResultDto, List<AvailableFeedModel>>> {
    object Holder {
        val INSTANCE = AvailableFeedsMapperFactory()
    }

    /**
     * A null feeds list maps to an empty list, and a null id or code in any entry becomes an empty
     * string.
     */
    override fun get(): Mapper<AvailableFeedsResultDto, List<AvailableFeedModel>> =
        Mapper { dto -> dto.feeds.orEmpty().map { AvailableFeedModel(it.id.orEmpty(), it.code.orEmpty()) } }
}

@Suppress("UNCHECKED_CAST")
class PostStyleMapperFactory : Factory<Mapper<PostStyleDto, List<StyleBackgroundModel>>> {
    object Holder {
        val INSTANCE = PostStyleMapperFactory()
    }

    /** app.mapping3.DtoMapper maps the post style backgrounds in its last branch. */
    override fun get(): Mapper<PostStyleDto, List<StyleBackgroundModel>> =
        app.mapping3.DtoMapper(5) as Mapper<PostStyleDto, List<StyleBackgroundModel>>
}
