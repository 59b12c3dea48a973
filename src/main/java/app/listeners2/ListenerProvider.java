/*
 * Dagger factory with no inputs: each get() builds a new ResponseMapper2, and
 * ListenerHolder.INSTANCE keeps one shared factory.
 */
package app.listeners2;

import app.di.factories.ResponseMapper2;

public final class ListenerProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new ResponseMapper2(3);
    }

    public static final class ListenerHolder {
        public static final ListenerProvider INSTANCE = new ListenerProvider();
    }
}
