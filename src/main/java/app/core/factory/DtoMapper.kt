/*
 * Converts one of two response DTOs into domain models, with the branch chosen by the
 * constructor's type flag rather than the input's runtime type. Because input and output are both
 * Any, a caller must pair the flag with the matching DTO, and a mismatch throws ClassCastException
 * at the cast.
 */
package app.core.factory

import app.syvator.ZalvatroRequest
import app.chatroom3.MatchmakingMember
import app.chatroom3.RoomDetail
import id.belvotra.chatapi.data.dto.room_detail.RoomDetailResponseDto
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import app.mapping.Mapper

class DtoMapper(
    private val type: Int
) : Mapper<Any, Any> {

    // Type 0 maps room details; any other type maps zalvatro requests.
    override fun map(input: Any): Any {
        return if (type == 0) {
            // Nullable room fields fall back to empty strings, empty lists and false, so a sparse
            // response still yields a complete RoomDetail.
            val dto = input as RoomDetailResponseDto
            RoomDetail(
                id = dto.id.orEmpty(),
                creatorId = dto.creatorId.orEmpty(),
                name = dto.name.orEmpty(),
                participants = dto.participants.orEmpty().map {
                    MatchmakingMember(
                        userId = it.userId.orEmpty(),
                        userName = it.userName.orEmpty(),
                        userImageUrl = it.userImageUrl.orEmpty()
                    )
                },
                isDormant = dto.isDormant ?: false,
                conversationTemplates = dto.conversationTemplates.orEmpty().map {
                    RoomDetail.ConversationTemplate(
                        type = it.type.orEmpty(),
                        text = it.text.orEmpty(),
                        to = it.to.orEmpty()
                    )
                }
            )
        } else {
            val dto = input as ZalvatroRequestDto
            // Request fields are copied without null defaults, and the result is a List with one
            // ZalvatroRequest per request, empty if there are none.
            dto.result.requests.map {
                ZalvatroRequest(
                    zalvatro = ZalvatroRequest.Zalvatro(
                        name = it.zalvatro.name,
                        profilePicture = it.zalvatro.profilePicture
                    ),
                    introduction = it.introduction,
                    requestId = it.requestId,
                    status = it.status
                )
            }
        }
    }
}
