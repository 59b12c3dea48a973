/*
 * Callback that runs an action with no input and no result.
 */
package functional;

public interface Action {
   void run();
}
