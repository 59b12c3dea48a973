/*
 * A factory whose get() returns a new DispatcherProviderImpl on each call; SingletonHolder keeps
 * one shared factory instance.
 */
package app.service;

import dagger.internal.Factory;
import app.dispatch.DispatcherProviderImpl;

public final class ServiceFactory implements Factory {
    @Override
    public final Object get() {
        return new DispatcherProviderImpl();
    }

    public static final class SingletonHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
