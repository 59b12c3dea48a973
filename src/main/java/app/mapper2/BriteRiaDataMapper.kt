package app.mapper2

import app.entity.LeaderProfile2
import app.mapping.Mapper
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

class BriteRiaDataMapper : Mapper<BriteRia, LeaderProfile2> {
    /**
     * Reverse of BriteRiaDtoMapper. Each field is copied as is, and only the URL property
     * names change case.
     */
    override fun map(input: BriteRia): LeaderProfile2 = input.toDataBriteRia()

    private fun BriteRia.toDataBriteRia() =
        LeaderProfile2(
            id = id,
            name = name,
            title = title,
            profileImageURL = profileImageURL,
            badgeImageURL = badgeImageURL,
        )
}
