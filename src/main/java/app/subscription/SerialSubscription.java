/*
 * Exposes only the unsubscribe side of the SequentialSubscription held in its public field. Both
 * methods forward to that field, so it holds all of this object's state.
 */
package app.subscription;

import rx.Subscription;

import rx.internal.subscriptions.SequentialSubscription;

/**
 * Subscription that delegates to a {@link SequentialSubscription}.
 */
public final class SerialSubscription implements Subscription {
    public final SequentialSubscription subscription = new SequentialSubscription();

    @Override
    public final boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        subscription.unsubscribe();
    }
}
