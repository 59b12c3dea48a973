/*
 * Declares the community data calls in Kotlin suspend form. Each method takes a Continuation as
 * its last argument and returns Object, which under the coroutine convention is either the
 * finished value or the suspension marker. Every result arrives wrapped in ApiResult.
 */
package app.community;

import id.belvotra.social.models.community.CommunityMemberJoinStatuses;
import id.belvotra.social.models.community.CommunityProfile;
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;
import zenteria.ZenteRiaResult;

public interface CommunityRepository {

    /**
     * Takes the short URL plus the user's current location as plain strings and completes with a
     * ZenteRiaResult inside ApiResult.
     */
    Object fetchCommunityDetail(String communityShortUrl,
                                String userCurrentLocation,
                                Continuation<? super ApiResult<ZenteRiaResult>> continuation);

    Object getCommunityProfile(String communityShortUrl, Continuation<? super ApiResult<CommunityProfile>> continuation);

    Object countMembers(String undid, Continuation<? super ApiResult<Integer>> continuation);

    /**
     * isAccepted is the decision passed for memberId within undid; success carries only Unit, so
     * no data comes back.
     */
    Object setMemberApproval(String memberId, String undid, boolean isAccepted, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Shares the pid and undid pair and the CommunityMemberJoinStatuses result with getJoinStatus
     * below.
     */
    Object joinCommunity(String pid, String undid, Continuation<? super ApiResult<CommunityMemberJoinStatuses>> continuation);

    Object getJoinStatus(String pid, String undid, Continuation<? super ApiResult<CommunityMemberJoinStatuses>> continuation);

    Object getCommunities(Continuation<? super ApiResult<? extends List<CommunityProfile>>> continuation);

    Object getLeaderConnectionStatus(String briteRiaId, Continuation<? super ApiResult<LeaderCommunityConnectionStatus>> continuation);
}
