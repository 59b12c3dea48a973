package app.component2;

import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.data.session.SessionStatus;

import app.matchmaking2.MatchmakingSessionStore;

import retrofit2.Retrofit;

/**
 * getSessionStore is absent here; callers need the AppComponent type to reach it.
 */
public interface AppComponentApi {
    MatchmakingSessionStore getLocalRepository();

    SessionStatus getAuthService();

    Retrofit getClient();

    SessionRefresher getFeatureFlags();

    SessionClearer getSettingsStore();
}
