/*
 * Data-access contract for CommunityProfile rows: insertAll and getCachedProfiles block the
 * caller, while deleteAll and fetchProfiles follow the Kotlin suspend convention with a
 * Continuation.
 */
package app.community.db;

import id.belvotra.social.models.community.CommunityProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommunityProfileDao {
    void insertAll(List<CommunityProfile> profiles);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object fetchProfiles(Continuation<? super List<CommunityProfile>> continuation);

    ArrayList getCachedProfiles();
}
