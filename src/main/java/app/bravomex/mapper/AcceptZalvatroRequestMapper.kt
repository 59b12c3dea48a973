package app.bravomex.mapper

import app.syvator.ZalvatroRequestAccepted
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestDto
import app.mapping.Mapper

class AcceptZalvatroRequestMapper : Mapper<AcceptZalvatroRequestDto, ZalvatroRequestAccepted> {
    /**
     * Reads the accepted request and the id of the chat room the server created for it; a
     * missing room id becomes an empty string.
     */
    override fun map(input: AcceptZalvatroRequestDto): ZalvatroRequestAccepted {
        return ZalvatroRequestAccepted(
            introduction = input.result.request.introduction,
            requestId = input.result.request.requestId,
            status = input.result.request.status,
            roomId = input.result.roomId.orEmpty()
        )
    }
}
