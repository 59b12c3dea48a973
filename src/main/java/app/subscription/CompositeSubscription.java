package app.subscription;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Holds child subscriptions and unsubscribes them together exactly once. Children added afterwards
 * are unsubscribed immediately instead of being stored.
 */
public final class CompositeSubscription implements Subscription {
    public HashSet subscriptions;

    public volatile boolean unsubscribed;

    @Override
    public final void unsubscribe() {
        // This is an unlocked fast path on the volatile flag. The check is repeated under the
        // lock.
        if (unsubscribed) {
            return;
        }
        HashSet set;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            // The set is detached under the lock so that child unsubscribe calls run without
            // holding it.
            set = subscriptions;
            subscriptions = null;
        }
        // we will only get here once
        if (set != null) {
            // Every child is unsubscribed even if earlier ones throw. Failures are collected and
            // passed to throwIfAny after the loop.
            List<Throwable> es = null;
            for (Object o : set) {
                try {
                    ((Subscription) o).unsubscribe();
                } catch (Throwable e) {
                    if (es == null) {
                        es = new ArrayList<Throwable>();
                    }
                    es.add(e);
                }
            }
            Exceptions.throwIfAny(es);
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Adds a new {@link Subscription} to this {@code CompositeSubscription} if the {@code CompositeSubscription} is not yet unsubscribed. If the {@code CompositeSubscription} <em>is</em> unsubscribed, {@code add} will indicate this by explicitly unsubscribing the new {@code Subscription} as well.
     * @param s the {@link Subscription} to add
     */
    public final void add(final Subscription s) {
        // A child that is already unsubscribed is neither stored nor touched.
        if (s.isUnsubscribed())
            return;

        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }
}
