package app.remoteconfig;

import config.RemoteConfig;

import remoteConfig.FeatureFlag;

/**
 * The remote config component as its users read it: the FeatureFlag and the RemoteConfig.
 */
public interface RemoteConfigAccess {
   FeatureFlag featureFlag();

   RemoteConfig remoteConfig();
}
