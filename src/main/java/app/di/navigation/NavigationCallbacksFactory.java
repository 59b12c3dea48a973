package app.di.navigation;

import analytics2.AnalyticsTracker;
import app.highlight.HighlightTracker;
import config.RemoteConfig;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the all-highlight screen's NavigationCallbacks from two providers, chosen by id: 4 the
 * tracker (analytics tracker and remote config). Each get() builds a new instance.
 */
public final class NavigationCallbacksFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final int id;

    public NavigationCallbacksFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                return new HighlightTracker((AnalyticsTracker) firstProvider.get(), (RemoteConfig) secondProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
