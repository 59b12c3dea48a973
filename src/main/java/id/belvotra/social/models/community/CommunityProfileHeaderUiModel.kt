/*
 * Bundles a community profile with a BriteRia, its connection status and a member count for a
 * header.
 */
package id.belvotra.social.models.community

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

data class CommunityProfileHeaderUiModel(
    val briteRia: BriteRia,
    val communityProfile: CommunityProfile,
    val communityConnectionStatus: LeaderCommunityConnectionStatus,
    val communityMembersCount: Int
)
