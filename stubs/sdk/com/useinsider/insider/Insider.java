// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The public name of the
// entry object b_2.c.
package com.useinsider.insider;

public final class Insider {

    public static final b_2 Instance = b_2.c;

    private Insider() {
    }
}
