package community.data

import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.models.community.CommunityProfile

class CommunityProfileStore(val repository: CommunityProfileRepository) : CommunityProfileSource {
    override suspend fun fetchProfiles(): List<CommunityProfile> {
        // The repository's container is its MSADb. All stored profiles are returned, with no
        // filtering.
        return repository.container.communityProfileDao().fetchProfiles()
    }
}
