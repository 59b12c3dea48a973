/*
 * Stream receiver callbacks for a Subscription, each item, completion and errors.
 */
package reactive.streams;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(T item);
}
