package app.di16;

import dagger.internal.Factory;

import app.mapping2.ReferralCodeMapper;

public final class ConfigFactory implements Factory {

    /**
     * Holds one shared factory, created when this holder class is first initialized.
     */
    public static final class FactoryHolder {
        public static final ConfigFactory instance = new ConfigFactory();
    }

    @Override
    public final Object get() {
        // Every call builds a new ReferralCodeMapper; only the factory is shared.
        return new ReferralCodeMapper(4);
    }
}
