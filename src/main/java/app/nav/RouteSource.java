/*
 * Supplies a HighlightNavigator to callers through route().
 */
package app.nav;

import app.highlight.nav.HighlightNavigator;

public interface RouteSource {
    HighlightNavigator route();
}
