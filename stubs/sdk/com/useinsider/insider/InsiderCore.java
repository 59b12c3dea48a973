// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. Holds the SDK's state:
// whether it started, the current user, the queue of sent events and cart (x), the push payloads
// handed to it and the errors reported to it.
package com.useinsider.insider;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

public class InsiderCore {

    public final s_2 x = new s_2();
    public final InsiderUser user = new InsiderUser();
    public final List<Map<String, String>> notifications = Collections.synchronizedList(new ArrayList<>());
    public final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean started;
    public String partnerName;
    public Object callback;

    public void k(Throwable error) {
        errors.add(error);
    }

    /** Logs the current user out; identifiers is whether to forget their identifiers too. */
    public void B(boolean identifiers) {
        if (identifiers) user.identifiers.clear();
    }

    /** Logs the user in under the given identifiers and then tells the callback. */
    @SuppressWarnings("unchecked")
    public void n(Map<?, ?> identifiers, p_2 callback) {
        user.identifiers.clear();
        user.identifiers.putAll((Map<String, Object>) identifiers);
        if (callback != null) callback.a();
    }
}
