package app.subscription;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import functional.Action;

/**
 * Subscription that invokes an {@link Action} exactly once when unsubscribed.
 *
 * <p>Once unsubscribed, re-subscribing is not possible.</p>
 */
public final class ActionSubscription implements Subscription {

    public static final Action EMPTY_ACTION = new Action() {
        @Override
        public void run() {
        }
    };

    public final AtomicReference<Action> action;

    /**
     * Creates an {@link ActionSubscription}.
     */
    public ActionSubscription() {
        action = new AtomicReference<Action>();
    }

    /**
     * Creates an {@link ActionSubscription} with the given action to be executed on unsubscription.
     * @param action the action to execute on unsubscription
     */
    public ActionSubscription(Action action) {
        this.action = new AtomicReference<Action>(action);
    }

    @Override
    public void unsubscribe() {
        // The plain read lets repeated calls after unsubscription skip the atomic swap entirely.
        if (action.get() != EMPTY_ACTION) {
            // getAndSet hands the real action to exactly one caller, so it runs at most once even
            // under concurrent calls.
            Action a = action.getAndSet(EMPTY_ACTION);
            // Null comes from the no-argument constructor, and nothing runs then.
            if (a != null && a != EMPTY_ACTION) {
                a.run();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return action.get() == EMPTY_ACTION;
    }
}
