/*
 * Abstract base that is a b_2 of R and a StreamObserver of T at once.
 */
package app.rxbase;

import rx.b_2;

import app.stream.StreamObserver;

public abstract class BaseResultSingle<T, R> extends b_2<R> implements StreamObserver<T> {
    public BaseResultSingle(b_2.a_2<R> onSubscribe) {
        super(onSubscribe);
    }
}
