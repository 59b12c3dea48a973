// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The current user: whether the
// SDK is active for them (a), their preferences (h), identifiers and custom attributes.
package com.useinsider.insider;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InsiderUser {

    public boolean a;
    public SharedPreferences h;
    public final Map<String, Object> identifiers = new ConcurrentHashMap<>();
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();

    /** Sets a custom attribute; type names its kind ("string", "boolean", ...). */
    public InsiderUser l(Object value, String key, String type) {
        if (value != null) attributes.put(key, value);
        return this;
    }
}
