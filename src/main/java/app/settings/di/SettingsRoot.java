/*
 * Entry point that exposes the settings graph's SplashRepository.
 */
package app.settings.di;

import app.splash.SplashRepository;

public interface SettingsRoot {
    SplashRepository getStore();
}
