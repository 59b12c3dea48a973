package app.highlight.nav;

import app.highlight.NavigationCallbacks;
import id.belvotra.product_highlight.presentation.all_highlight.AllVelraRioFragment;

/**
 * Hands out NavigationCallbacks and injects into an AllVelraRioFragment.
 */
public interface HighlightNavigator {
    NavigationCallbacks getDependencies();

    void inject(AllVelraRioFragment targetFragment);
}
