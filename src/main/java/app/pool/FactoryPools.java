/*
 * Builds object pools that fall back to a factory when empty. acquire takes a pooled instance or
 * makes a new one, and release runs the resetter and hands the object back to the wrapped pool.
 * Objects that implement Poolable carry an isPooled flag that release sets and acquire clears.
 */
package app.pool;

import android.util.Log;

import pools.BoundedPool;
import pools.ObjectPool;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    /**
     * Pairs a BoundedPool of the given size with the shared NO_OP_RESETTER, so released objects
     * keep whatever state they had.
     */
    public static FactoryPool create(int size, Factory factory) {
        BoundedPool pool = new BoundedPool(size);
        Resetter noOpResetter = NO_OP_RESETTER;
        return new FactoryPool(pool, factory, noOpResetter);
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Poolable {
        StateTracker.PoolState getPoolState();
    }

    public interface Factory<T> {
        T newInstance();
    }

    public static final class FactoryPool<T> implements ObjectPool<T> {
        public final ObjectPool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(BoundedPool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().isPooled = true;
            }
            // isPooled is set before the reset runs; the return value is whatever the wrapped
            // pool's release reports.
            resetter.reset(t);
            return pool.release(t);
        }

        @Override
        public final T acquire() {
            T t = pool.acquire();
            if (t == null) {
                t = factory.newInstance();
                // Only the logging check remains; the message itself is unused.
                if (Log.isLoggable("FactoryPools", 2)) {
                    t.getClass().toString();
                }
            }
            // Cleared for reused and newly made objects alike.
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().isPooled = false;
            }
            return t;
        }
    }
}
