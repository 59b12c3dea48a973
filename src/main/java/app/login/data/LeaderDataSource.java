/*
 * Declares leader data operations. Two coroutine fetches deliver ApiResult values through a
 * Continuation and return Object. The rest are direct calls: reading and setting a token, saving a
 * leader, its id and a BriteRia, setting a listener, and clearing an id.
 */
package app.login.data;

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse;
import id.belvotra.networkservice.dto.leader.BriteRia;

import app.auth.model.AuthToken;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface LeaderDataSource {
    Object fetchLeader(String leaderId, Continuation<? super ApiResult<LeaderResponse>> continuation);

    Object fetchBriteRia(String leaderId, Continuation<? super ApiResult<BriteRia>> continuation);

    String getToken();

    void saveLeader(LeaderResponse leaderResponse);

    void saveLeaderId(String leaderId);

    /**
     * Takes the leaderprofiledata BriteRia, a different type from the one fetchBriteRia
     * returns.
     */
    void saveBriteRia(id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia briteRia);

    void setToken(String token);

    void setListener(AuthToken authToken);

    void clearLeaderId(String leaderId);
}
