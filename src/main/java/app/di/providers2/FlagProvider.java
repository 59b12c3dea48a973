/*
 * Exposes one boolean flag, read through a no-argument invoke call.
 */
package app.di.providers2;

public interface FlagProvider {
    boolean invoke();
}
