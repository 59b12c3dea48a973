package app.component2;

import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.data.session.SessionStatus;

import app.matchmaking2.MatchmakingSessionStore;

import ob0.z_2;

/**
 * getSessionStore is absent here; callers need the AppComponent type to reach it.
 */
public interface AppComponentApi {
    MatchmakingSessionStore getLocalRepository();

    SessionStatus getAuthService();

    z_2 getClient();

    SessionRefresher getFeatureFlags();

    SessionClearer getSettingsStore();
}
