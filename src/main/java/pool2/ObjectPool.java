/*
 * A fixed 256-slot object array paired with an int size field.
 */
package pool2;

public final class ObjectPool<T> {
    public int size;
    public final Object[] pool = new Object[256];
}
