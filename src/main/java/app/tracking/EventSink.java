/*
 * Analytics sink for screen names and for named events with a parameter map.
 */
package app.tracking;

import java.util.Map;

public interface EventSink {
    void logScreen(String name);
    void logEvent(String name, Map<String, Object> params);
}
