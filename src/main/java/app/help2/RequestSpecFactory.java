/*
 * Builds a RequestSpec from a source string and a medium string.
 */
package app.help2;

public interface RequestSpecFactory {

    RequestSpec create(String source, String medium);

}
