/*
 * Supplies a boolean on demand, taking no arguments.
 */
package catalog.inspiration;

public interface BooleanProvider {
   boolean invoke();
}
