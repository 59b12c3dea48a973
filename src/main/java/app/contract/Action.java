/*
 * A callback with no arguments and no result, run through invoke.
 */
package app.contract;

public interface Action {
    void invoke();
}
