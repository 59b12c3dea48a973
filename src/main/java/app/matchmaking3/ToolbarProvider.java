/*
 * Implemented by components that expose their compound toolbar through getToolbar().
 */
package app.matchmaking3;

import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public interface ToolbarProvider {

    MsCompoundToolbar getToolbar();
}
