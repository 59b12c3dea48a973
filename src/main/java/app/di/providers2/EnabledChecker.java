/*
 * Answers a yes-or-no check through one no-argument invoke call.
 */
package app.di.providers2;

public interface EnabledChecker {
    boolean invoke();
}
