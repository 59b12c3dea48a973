/*
 * Turns a participation DTO into a role model through the shared Mapper interface. Each flag
 * passes through unchanged, so nothing here stops both from being true or both false.
 */
package app.bravomex.mapper

import entity.ParticipationModel
import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto
import app.mapping.Mapper

class ParticipationRoleMapper : Mapper<ParticipationDto, ParticipationModel>{
    /**
     * Keeps only the zalvatro and bravomex values from result.role.
     */
    override fun map(input: ParticipationDto): ParticipationModel {
        return ParticipationModel(
            isZalvatro = input.result.role.isZalvatro,
            isBravomex = input.result.role.isBravomex
        )
    }

}
