package app.component2;

import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;
import app.data.session.SessionStatus;

import app.matchmaking2.MatchmakingSessionStore;

import retrofit2.Retrofit;

/**
 * getAuthNotesFetcher is absent here; callers need the AppComponent type to reach it.
 */
public interface AppComponentApi {
    MatchmakingSessionStore getMatchmakingSessionStore();

    SessionStatus getSessionStatus();

    Retrofit getClient();

    SessionRefresher getSessionRefresher();

    SessionClearer getSessionClearer();
}
