/*
 * Contract for the analytics entry points; AnalyticComponentImpl implements each getter by calling
 * get() on one of its provider fields.
 */
package app.analytic.di;

import app.analytics.Analytics;
import app.intent.IntentErrorHandler;
import analytics2.AnalyticsTracker;
import tracker.ChannelRepository;
import app.tracking.TokenService;

/**
 * Entry points into the analytics graph.
 */
public interface AnalyticComponent {

    TokenService getService();

    AnalyticsTracker getAnalyticsTracker();

    ChannelRepository getChannelRepository();

    IntentErrorHandler getIntentErrorHandler();

    Analytics getAnalytics();

}
