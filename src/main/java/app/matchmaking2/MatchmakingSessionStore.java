/*
 * Holds a read-write nudge button state, matchmaking role and long timestamp, each with getter and
 * setter.
 */
package app.matchmaking2;

import id.belvotra.matchmaking_api.domain.model.MatchmakingRole;

import nudge2.NudgeFloatingButton;

public interface MatchmakingSessionStore {
    NudgeFloatingButton getState();
    void setState(NudgeFloatingButton state);
    MatchmakingRole getRole();
    void setRole(MatchmakingRole role);
    long getTimestamp();
    void setTimestamp(long ts);
}
