/*
 * Dagger factory that builds a new PromotionPeriodDetailMapper per get() call, with no arguments;
 * SingletonHolder exposes the shared factory instance.
 */
package app.di.providers3;

import app.mapping2.PromotionPeriodDetailMapper;

public final class SecondaryServiceProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new PromotionPeriodDetailMapper();
    }

    public static final class SingletonHolder {
        public static final SecondaryServiceProvider instance = new SecondaryServiceProvider();
    }

}
