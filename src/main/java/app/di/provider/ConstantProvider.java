/*
 * Factory building a new ServiceVariant(2) on each get; Holder.INSTANCE shares one factory,
 * created when Holder initializes.
 */
package app.di.provider;

import dagger.internal.Factory;
import service.ServiceVariant;

public final class ConstantProvider implements Factory {

    @Override
    public Object get() {
        return new ServiceVariant(2);
    }

    public static final class Holder {
        public static final ConstantProvider INSTANCE =
                new ConstantProvider();
    }
}
