/*
 * Dagger factory creating a new SegmentationMapper on every get(); InstanceHolder holds the shared
 * factory instance.
 */
package app.di.providers4;

public final class ProviderFactory implements dagger.internal.Factory<SegmentationMapper> {

    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public SegmentationMapper get() {
        return new SegmentationMapper();
    }
}
