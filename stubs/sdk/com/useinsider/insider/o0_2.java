// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. Static helpers: JSON to map and
// back (h, A) and the hand-over of a push payload (q), which is kept in the core.
package com.useinsider.insider;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class o0_2 {

    private o0_2() {
    }

    public static Map<String, Object> h(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.get(key));
        }
        return map;
    }

    public static JSONObject A(Map<String, ?> map) {
        return new JSONObject(map);
    }

    /** Takes a push payload sent to the SDK; fromBackground tells whether the app was closed. */
    public static void q(Context context, Map<String, String> data, boolean fromBackground) {
        b_2.c.a.notifications.add(new HashMap<>(data));
    }
}
