/*
 * Dagger factory whose get builds a new ResponseMapper with argument 5 on every call, while
 * FactoryHolder shares one factory.
 */
package app.di16;

import dagger.internal.Factory;

import app.mapper.ResponseMapper;

public final class FormatterFactory implements Factory {

    public static final class FactoryHolder {
        public static final FormatterFactory instance = new FormatterFactory();
    }

    @Override
    public final Object get() {
        return new ResponseMapper(5);
    }
}
