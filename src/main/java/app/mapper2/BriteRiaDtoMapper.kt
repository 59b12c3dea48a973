package app.mapper2

import app.entity.LeaderProfileEntity
import app.mapping.Mapper
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

/**
 * Copies the fields one to one, turning the URL-suffixed names into Url-suffixed ones. It is the
 * reverse of BriteRiaDataMapper.
 */
class BriteRiaDtoMapper : Mapper<LeaderProfileEntity, BriteRia> {
    override fun map(input: LeaderProfileEntity): BriteRia =
        BriteRia(
            id = input.id.orEmpty(),
            name = input.name.orEmpty(),
            title = input.title.orEmpty(),
            profileImageURL = input.profileImageURL,
            badgeImageURL = input.badgeImageURL,
        )
}
