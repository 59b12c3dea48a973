/*
 * Declares a varargs format taking a width, plus a float scale getter.
 */
package app.image3;

public interface ImageFormatter {

    String format(int width, Object... values);

    float getScale();
}
