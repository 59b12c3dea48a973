// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The pending user attributes (n):
// g stamps them with the SDK identifier, n() clears them once taken, e records a failure.
package com.useinsider.insider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h1_2 {

    public final ConcurrentHashMap<String, Object> n = new ConcurrentHashMap<>();

    public void g(String identifier, Map<String, Object> attributes) {
        if (identifier != null) attributes.put("insider_id", identifier);
    }

    public void n() {
        n.clear();
    }

    /** Drops attributes with empty keys before they are sent. */
    public static void h(Map<String, Object> attributes) {
        attributes.remove("");
    }

    public void e(Throwable error) {
        b_2.c.a.k(error);
    }
}
