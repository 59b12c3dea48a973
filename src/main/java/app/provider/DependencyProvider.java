package app.provider;

import analytics.otp.ResendOtpTracker;

import dagger.internal.Factory;

import id.belvotra.image_utils.external.CompressImageImpl;

/**
 * Builds the binding that the id selects from the module: 0 the image compressor over the
 * module's context. A new instance on every get().
 */
public final class DependencyProvider implements Factory {
    private final ResendOtpTracker module;
    private final int id;

    public DependencyProvider(ResendOtpTracker module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new CompressImageImpl(module.getContext());
            default:
                throw new AssertionError(id);
        }
    }
}
