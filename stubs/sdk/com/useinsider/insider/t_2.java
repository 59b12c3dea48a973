// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. b is the activity class the SDK
// opens from a notification (the app's splash screen).
package com.useinsider.insider;

public final class t_2 {

    public static Class<?> b;

    private t_2() {
    }
}
