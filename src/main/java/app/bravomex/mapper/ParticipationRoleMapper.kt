package app.bravomex.mapper

import app.participation.ParticipationModel
import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto
import app.mapping.Mapper

class ParticipationRoleMapper : Mapper<ParticipationDto, ParticipationModel>{
    /**
     * Keeps only the zalvatro and bravomex values from result.role.
     */
    override fun map(input: ParticipationDto): ParticipationModel {
        return ParticipationModel(
            zalvatro = input.result.role.zalvatro,
            bravomex = input.result.role.bravomex
        )
    }

}
