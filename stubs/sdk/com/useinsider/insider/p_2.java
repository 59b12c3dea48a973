// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The login callback: once the
// login with the given identifiers is done, they are saved as the user's "saved_identifiers".
package com.useinsider.insider;

import org.json.JSONObject;

public class p_2 {

    private final InsiderUser user;
    private final w2.a_2 identifiers;

    public p_2(InsiderUser user, w2.a_2 identifiers) {
        this.user = user;
        this.identifiers = identifiers;
    }

    public void a() {
        if (user.h != null) {
            user.h.edit().putString("saved_identifiers", new JSONObject(identifiers.c).toString()).apply();
        }
    }
}
