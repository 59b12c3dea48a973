/*
 * Combines two values, possibly of different types, into one result of type R.
 */
package functional;

public interface PairFunction<T1, T2, R> {
   R apply(T1 first, T2 second);
}
