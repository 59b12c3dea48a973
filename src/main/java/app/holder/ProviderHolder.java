/*
 * Builds an ImageCompressor provider from a ResendOtpTracker, wraps it with ScopedProvider.of, and
 * serves values through engine().
 */
package app.holder;

import analytics.otp.ResendOtpTracker;
import app.core.ScopedProvider;
import imaging.ImageCompressor;
import app.provider.DependencyProvider;
import javax.inject.Provider;

public final class ProviderHolder implements EngineProvider {
    public Provider<ImageCompressor> provider;

    public ProviderHolder(ResendOtpTracker tracker) {
        Provider<ImageCompressor> base = new DependencyProvider(tracker, 0);
        this.provider = ScopedProvider.of(base);
    }

    public ImageCompressor engine() {
        // Each call delegates to the wrapped provider's get().
        return provider.get();
    }
}
