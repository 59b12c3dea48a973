/*
 * Supplies a tag string through a single getTag method.
 */
package app.image3;

public interface ImageTagProvider {

    String getTag();
}
