/*
 * Callback that returns a boolean each time it is invoked.
 */
package app.callback2;

public interface FlagProvider {
    boolean invoke();
}
