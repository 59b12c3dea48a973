/*
 * Pairs a list of community profiles with a more-results flag, passed to ResultList.
 */
package id.belvotra.social.models.community

import id.belvotra.leaderprofiledata.data.dto.ResultList

class CommunityResultList(
    moreResultExists: Boolean,
    var communityProfiles: ArrayList<CommunityProfile>
) : ResultList<CommunityProfile>(moreResultExists, communityProfiles)
