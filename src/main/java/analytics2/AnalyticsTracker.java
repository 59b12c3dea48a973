package analytics2;

import id.belvotra.analytic.model.BelvotraEvent;

/**
 * Receives BelvotraEvent instances and screen names for analytics tracking.
 */
public interface AnalyticsTracker {
    void trackEvent(BelvotraEvent belvotraEvent);
    void trackScreen(String screen);

    /** Tags later events with the customer; only the combined tracker passes it on. */
    default void setCustomerId(String customerId) {
    }
}
