/*
 * Dagger factory whose get() builds a new SwitchResponseMapper with argument 2 on every call,
 * while InstanceHolder keeps one shared factory.
 */
package app.provider4;

import app.mapper.SwitchResponseMapper;

public final class ServiceProviderFactory implements dagger.internal.Factory {


    public final static class InstanceHolder {
        public final static ServiceProviderFactory instance = new ServiceProviderFactory();
    }

    @Override
    public final Object get() {
        return new SwitchResponseMapper(2);
    }
}
