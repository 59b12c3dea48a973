package androidx.fragment.app;

import analytics2.AnalyticsTracker;
import com.squareup.moshi.Moshi;
import id.belvotra.analytic.model.Event;
import java.util.Map;

/**
 * The app's own small helpers that the release build merged under this name: tracking a named
 * event and a new Moshi builder (with the app's @JsonString adapter, as every builder of the app adds).
 */
public final class EventAndMoshiHelpers {

    public EventAndMoshiHelpers() {
    }

    /** Tracks an event by name; bit 2 of mask leaves its properties at their default (none). */
    public static void trackEvent(String eventName, Map<String, Object> properties, int mask, Object marker, AnalyticsTracker analytics) {
        analytics.trackEvent(new Event(eventName, (mask & 2) != 0 ? null : properties));
    }

    public static Moshi.Builder newMoshiBuilder() {
        return new Moshi.Builder().add(new app.util3.JsonStringAdapterFactory());
    }
}
