/*
 * Returns a single String from a no-argument invoke call.
 */
package app.di.providers2;

public interface StringSupplier {
    String invoke();
}
