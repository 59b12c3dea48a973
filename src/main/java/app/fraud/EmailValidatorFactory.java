/*
 * Dagger factory that hands out a new EmailValidatorImpl on each get(), with one shared factory
 * kept in InstanceHolder.
 */
package app.fraud;

import dagger.internal.Factory;

public final class EmailValidatorFactory implements Factory {

    public static final class InstanceHolder {

        public static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();
    }

    @Override
    public final Object get() {
        return new EmailValidatorImpl();
    }
}
