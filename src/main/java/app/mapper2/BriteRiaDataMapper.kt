package app.mapper2

import app.entity.LeaderProfileEntity
import app.mapping.Mapper
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

class BriteRiaDataMapper : Mapper<BriteRia, LeaderProfileEntity> {
    /**
     * Reverse of BriteRiaDtoMapper. Each field is copied as is, and only the URL property
     * names change case.
     */
    override fun map(input: BriteRia): LeaderProfileEntity = input.toDataBriteRia()

    private fun BriteRia.toDataBriteRia() =
        LeaderProfileEntity(
            id = id,
            name = name,
            title = title,
            profileImageURL = profileImageURL,
            badgeImageURL = badgeImageURL,
        )
}
