/*
 * Returns the same object from every get call; the constructor casts the given ItemFactory to T
 * without a runtime check.
 */
package app.core;

import app.media.files.ItemFactory;

public final class InstanceProvider<T> implements TypedProvider<T> { 
    
    public final T instance;

    public InstanceProvider(ItemFactory instance) {
        this.instance = (T) instance;
    }

    @Override 
    public T get() {
        return instance;
    }
}
