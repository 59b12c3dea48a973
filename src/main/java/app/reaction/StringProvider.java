/*
 * Supplies a String on demand through invoke, which takes no arguments.
 */
package app.reaction;

public interface StringProvider {
    String invoke();
}
