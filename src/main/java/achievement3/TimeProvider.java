/*
 * Single-method source of a time value, returned as a boxed Long.
 */
package achievement3;

public interface TimeProvider {
    Long invoke();
}
