/*
 * Dagger factory whose get() builds a new StateViewModel each call; the nested holder keeps one
 * shared factory.
 */
package app.garvero.individualpayment;

import dagger.internal.Factory;

public final class StateViewModelFactory implements Factory {

    public static final class INSTANCE {

        public static final StateViewModelFactory INSTANCE = new StateViewModelFactory();
    }

    @Override public final Object get() {
        return new StateViewModel();
    }
}
