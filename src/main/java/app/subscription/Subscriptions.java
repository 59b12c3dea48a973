package app.subscription;

import rx.Subscription;

public final class Subscriptions {

    /**
     * An already unsubscribed {@link Subscription} that does nothing on unsubscribe.
     */
    public static final UnsubscribedSubscription UNSUBSCRIBED = new UnsubscribedSubscription();

    /**
     * Stateless: isUnsubscribed is always true and unsubscribe does nothing, so one shared
     * instance suffices.
     */
    public static final class UnsubscribedSubscription implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }

    }

}
