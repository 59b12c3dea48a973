/*
 * Declares a no-argument call that produces a String, with no Continuation or wrapper.
 */
package app.login.data;

public interface StringSupplier {
    String invoke();
}
