package app.session2;

import app.course2.CourseListRepositoryImpl;
import config.RemoteConfig;

/**
 * Implemented by SessionProvider, where both results derive from the same remoteConfig() value.
 */
public interface SessionProviderApi {

    RemoteConfig session();

    CourseListRepositoryImpl profile();
}
