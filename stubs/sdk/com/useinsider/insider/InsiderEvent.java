// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. An event being built: c adds
// parameters, d sends it into the core's queue.
package com.useinsider.insider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InsiderEvent {

    private final InsiderCore core;
    public final String name;
    public final Map<String, Object> parameters = new ConcurrentHashMap<>();

    InsiderEvent(InsiderCore core, String name) {
        this.core = core;
        this.name = name;
    }

    public InsiderEvent c(Map<String, ?> values) {
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) parameters.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public void d() {
        Map<String, Object> event = new ConcurrentHashMap<>(parameters);
        event.put("event_name", name);
        core.x.j.add(event);
    }
}
