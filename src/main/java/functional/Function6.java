package functional;

/**
 * Maps one value of type T to one result of type R.
 */
public interface Function6<T, R> {
   R apply(T value);
}
