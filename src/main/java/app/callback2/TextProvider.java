/*
 * Callback that returns a String each time it is invoked.
 */
package app.callback2;

public interface TextProvider {
    String invoke();
}
