package analytics2;

import id.belvotra.analytic.model.BelvotraEvent;

/**
 * Receives BelvotraEvent instances and screen names for analytics tracking.
 */
public interface AnalyticsTracker {
    void trackEvent(BelvotraEvent belvotraEvent);
    void trackScreen(String screen);
}
