/*
 * Handle passed to onSubscribe, offering request with a long count, and cancel.
 */
package reactive.streams;

public interface Subscription {
    void request(long n);

    void cancel();
}
