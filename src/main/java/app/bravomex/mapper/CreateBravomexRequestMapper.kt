/*
 * Turns a create-request DTO into a model by reading the request nested under result and copying
 * its id, introduction and status across unchanged.
 */
package app.bravomex.mapper

import app.syvator.CreateBravomexRequestModel
import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestDto
import app.mapping.Mapper

class CreateBravomexRequestMapper : Mapper<CreateBravomexRequestDto, CreateBravomexRequestModel>{
    override fun map(input: CreateBravomexRequestDto): CreateBravomexRequestModel {
        return CreateBravomexRequestModel(
            requestId = input.result.request.requestId,
            introduction = input.result.request.introduction,
            status = input.result.request.status
        )
    }

}
