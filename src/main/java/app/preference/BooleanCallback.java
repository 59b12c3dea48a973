/*
 * Declares a single no-argument callback that answers true or false.
 */
package app.preference;

public interface BooleanCallback {
    boolean invoke();
}
