/*
 * Caches the first value a delegate provider yields and returns that value on every later get,
 * using a sentinel object to mark the not-yet-created state. The of factory returns an existing
 * ScopedProvider as it is rather than wrapping it twice.
 */
package app.core;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {

    /**
     * Because the sentinel is its own object and never equals a real value, a delegate that
     * returns null still has its null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<? extends T>, T> Provider<T> of(P delegate) {
        // getClass() throws NullPointerException when the delegate is null, so a null is rejected
        // before any wrapping.
        delegate.getClass();
        return (delegate instanceof ScopedProvider) ? (Provider<T>) delegate
                : new ScopedProvider<>((Provider<T>) delegate);
    }

    // Creates the instance once, using double-checked locking, and then drops the delegate.
    @Override 
    public T get() {
        Object instanceValue = instance;
        if (instanceValue == UNINITIALIZED) {
            synchronized (this) {
                instanceValue = instance;
                if (instanceValue == UNINITIALIZED) {
                    T newInstance = delegate.get();
                    // Read again because the delegate may have called this same get on the same
                    // thread, which the reentrant monitor allows, and stored a value already.
                    Object existingInstance = instance;
                    checkRecursion(existingInstance, newInstance);

                    instance = newInstance;

                    // Dropping the delegate is only safe because instance is written first, so no
                    // later call gets past the sentinel check to reach it.
                    delegate = null;

                    instanceValue = newInstance;
                }
            }
        }
        return (T) instanceValue;
    }

    public static void checkRecursion(Object existingInstance, Object newInstance) {
        // Example: sentinel plus any new value passes; existing A and new A passes; existing A and
        // new B throws.
        boolean alreadyInitialized = existingInstance != UNINITIALIZED;
        if (alreadyInitialized && (existingInstance != newInstance)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + existingInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
    }
}
