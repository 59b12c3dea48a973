package app.dependency;

import app.context.AppContextHolder;
import app.remoteconfig.RemoteConfigModule;
import app.analytic.di.AnalyticComponent;
import storage.StorageComponent;

/**
 * The ignored constructor arguments are never dereferenced, so passing null for them raises no
 * error here.
 */
public final class ScreenDependencies {
	public final AppContextHolder config;

	// Only the context holder is kept; the other dependencies are accepted but unused.
	public ScreenDependencies(AppContextHolder config, StorageComponent storage, RemoteConfigModule.RemoteConfigComponent remoteConfig, AnalyticComponent analytic) {
		this.config = config;
	}
}
