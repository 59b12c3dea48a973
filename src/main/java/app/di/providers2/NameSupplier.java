/*
 * Supplies one String through a no-argument invoke call.
 */
package app.di.providers2;

public interface NameSupplier {
    String invoke();
}
