// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The integration check helper;
// c is its shared state, which the app only touches.
package com.useinsider.insider;

public final class IntegrationWizard {

    public static Object c;

    private IntegrationWizard() {
    }
}
