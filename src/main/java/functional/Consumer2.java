package functional;

/**
 * Takes one value and returns nothing; any effect happens inside accept.
 */
public interface Consumer2<T> {
   void accept(T value);
}
