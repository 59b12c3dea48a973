package app.remoteconfig;

import config.RemoteConfig;

import remoteConfig.FeatureFlag;

/**
 * configRepository yields FeatureFlag; preferences yields RemoteConfig, despite their names.
 */
public interface RemoteConfigAccess {
   FeatureFlag configRepository();

   RemoteConfig preferences();
}
