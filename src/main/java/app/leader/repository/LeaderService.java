/*
 * Contract for fetching, storing and clearing leader and BriteRia data, plus access to an auth
 * token and a session listener.
 */
package app.leader.repository;

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse;
import id.belvotra.networkservice.dto.leader.BriteRia;

import kotlin.coroutines.Continuation;

import app.auth.model.AuthToken;
import app.mapping.ApiResult;

public interface LeaderService {

    String getAuthToken();

    /**
     * Seen from Java as a Kotlin suspend function: it returns the ApiResult or the
     * coroutine-suspended marker, resuming continuation later.
     */
    Object getLeader(String leaderId, Continuation<? super ApiResult<LeaderResponse>> continuation);

    void clearLeader(String anonymousId);

    Object getBriteRia(String phone, Continuation<? super ApiResult<BriteRia>> continuation);

    void setSessionListener(AuthToken sessionListener);

    void deleteLeader(String phoneNumber);

    void saveBriteRia(id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia briteRia);

    void saveLeader(LeaderResponse leader);

    void removeBriteRia(String phone);
}
