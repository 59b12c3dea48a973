// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The SDK settings: i is the
// SDK identifier of this install.
package com.useinsider.insider;

public class o_2 {

    public String i;
}
