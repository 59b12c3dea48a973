/*
 * Empty generic interface with no methods; R is carried only as a type tag.
 */
package functional;

public interface Marker<R> {
}
