/*
 * Single callback contract: invoke takes no arguments and returns nothing.
 */
package app.callback;

public interface Action {
    void invoke();
}
