/*
 * Feed-related accessors that a dependency holder must supply. Six of the eight return a
 * FeedRepository under different names, alongside the remote source and the reaction delegate.
 */
package app.di.dependencies;

import app.feed2.FeedReactionDelegate;
import app.feed2.FeedRemoteSource;
import app.feed2.FeedRepository;

public interface AppDependencies {

    FeedRepository getCache();

    FeedRepository getLogger();

    FeedRemoteSource getFeedRemoteSource();

    FeedRepository getConfigStore();

    FeedRepository getScheduler();

    FeedRepository getSessionStore();

    FeedRepository getNetworkMonitor();

    FeedReactionDelegate getFeedReactionDelegate();
}
