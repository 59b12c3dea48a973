package community.data

import id.belvotra.social.models.community.CommunityProfile

/** The communities stored on the device (CommunityProfileStore). */
interface CommunityProfileSource {
    suspend fun fetchProfiles(): List<CommunityProfile>
}
