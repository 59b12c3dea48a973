/*
 * Callback interface with a single no-argument name method that returns nothing.
 */
package bottomnav;

public interface NameListener {
    void name();
}
