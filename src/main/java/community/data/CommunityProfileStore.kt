package community.data

import id.belvotra.social.database.MSADb
import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.models.community.CommunityProfile

class CommunityProfileStore(val repository: CommunityProfileRepository) : CommunityProfileSource {
    override suspend fun fetchProfiles(): List<CommunityProfile> {
        // This fails with a ClassCastException unless the repository's db is an MSADb. All stored
        // profiles are returned, with no filtering.
        return (repository.db as MSADb).getDaoTwo().getAllCommunityProfiles()
    }
}
