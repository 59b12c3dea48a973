/*
 * Supplies one string on demand through its single invoke() method.
 */
package app.fraud;

public interface StringProvider {

    String invoke();
}
