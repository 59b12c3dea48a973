/*
 * Maps untyped input to one of two models according to a kind fixed at construction, first casting
 * the input to the type that kind expects.
 */
package app.mapper2

import app.mapping.Mapper
import id.belvotra.profile.models.profile.CustomerProfile
import id.belvotra.profile_api.dto.CasResult
import id.belvotra.profile_api.dto.ProfileResultDto
import id.belvotra.social2.data.dto.ProductReplyDiscussionDto
import post.ProductReplyDiscussion

// kind 0 maps a customer profile result, any other kind a product reply discussion
class ProfileMapper(
    private val kind: Int,
) : Mapper<Any, Any> {
    override fun map(input: Any): Any =
        when (kind) {
            0 -> {
                // A non-CasResult input throws here. The generic argument is not checked. A
                // missing result or profile turns every field into an empty string.
                input as CasResult<ProfileResultDto>
                CustomerProfile(
                    name = input.result?.profile?.name ?: "",
                    phoneNumber = input.result?.profile?.phoneNumber ?: "",
                    birthDate = input.result?.profile?.birthDate ?: "",
                    email = input.result?.profile?.email ?: "",
                )
            }
            else -> {
                // Unlike kind 0, this path reads result and discussion directly, without safe
                // calls, so it depends on the DTO providing both.
                val replyDiscussion = input as ProductReplyDiscussionDto
                // Images keep their order, and a null id, main or thumbnail becomes an empty
                // string.
                val images =
                    replyDiscussion.result.discussion.images.map { image ->
                        id.belvotra.socialproduct.domain.models.ImageModel(
                            id = image.id ?: "",
                            main = image.main ?: "",
                            thumbnail = image.thumbnail ?: "",
                        )
                    }
                // The discussion's author becomes the reply owner, with each null text field
                // replaced by an empty string. The id, time, text, counts, liked and pinned values
                // pass through unchanged.
                val briteRia = replyDiscussion.result.discussion.briteRia
                ProductReplyDiscussion(
                    replyId = replyDiscussion.result.discussion.id,
                    createdTime = replyDiscussion.result.discussion.createdTime,
                    textContent = replyDiscussion.result.discussion.textContent,
                    images = images,
                    replyOwner =
                        id.belvotra.socialproduct.domain.models.BriteRia(
                            id = briteRia.id ?: "",
                            name = briteRia.name ?: "",
                            profileImageUrl = briteRia.profileImageUrl ?: "",
                            badgeImageUrl = briteRia.badgeImageUrl ?: "",
                            title = briteRia.title ?: "",
                        ),
                    likeReactionCount = replyDiscussion.result.discussion.likeReactionCount,
                    liked = replyDiscussion.result.discussion.liked,
                    pinned = replyDiscussion.result.discussion.pinned,
                    replyReactionCount = replyDiscussion.result.discussion.replyReactionCount,
                )
            }
        }
}
