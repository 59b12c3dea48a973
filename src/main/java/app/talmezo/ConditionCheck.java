/*
 * Declares a no-argument test that reports whether a condition holds.
 */
package app.talmezo;

public interface ConditionCheck {
    boolean invoke();
}
